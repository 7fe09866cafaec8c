package unnamed;

import com.google.protobuf.ByteString;

/**
 * A decor of a reel (such as its title bar or ad badge), with its tracking params.
 */
public final class DecorRenderer {
    public static final DecorRenderer DEFAULT_INSTANCE = new DecorRenderer();

    public ByteString trackingParams = ByteString.EMPTY;
}
