package unnamed;

/**
 * Posted when a text dialog submits.
 */
public final class InputSubmittedEvent {
}
