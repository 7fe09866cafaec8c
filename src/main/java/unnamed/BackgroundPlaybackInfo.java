package unnamed;

/**
 * What the server says of playing a video in the background: the dismissable dialog (has-bit 1)
 * and the upsell (has-bit 2) to show when it fails, and the notification (has-bit 0x10) that tells
 * of it.
 */
public final class BackgroundPlaybackInfo {
    public int bitField;
    public DismissableDialogRenderer dialogRenderer;
    public ChatUpsellRenderer upsellRenderer;
    public BackgroundNotificationRenderer notificationRenderer;
}
