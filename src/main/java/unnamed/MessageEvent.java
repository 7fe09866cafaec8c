package unnamed;

/**
 * An event of an accessibility list that is a message to announce.
 */
public final class MessageEvent implements BuildEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
