package unnamed;

/** A tap on the banner that asks for access to more of the device's media. */
public final class MediaPermissionEvent {
}
