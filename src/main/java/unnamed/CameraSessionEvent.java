package unnamed;

/**
 * The camera's creation session changed: a segment was added or deleted.
 */
public final class CameraSessionEvent {
}
