package unnamed;

/**
 * The playback state that a media notification's actions are updated with.
 */
public final class NotificationActionState {
}
