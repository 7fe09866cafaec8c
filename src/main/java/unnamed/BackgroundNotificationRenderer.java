package unnamed;

import com.google.protobuf.ByteString;

/**
 * The message that background play stopped (the player's service was destroyed): its text and the
 * tracking params of its visual element.
 */
public final class BackgroundNotificationRenderer {
    public static final BackgroundNotificationRenderer DEFAULT_INSTANCE = new BackgroundNotificationRenderer();

    public FormattedText text;
    public ByteString trackingParams = ByteString.EMPTY;
}
