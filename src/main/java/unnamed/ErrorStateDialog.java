package unnamed;

/**
 * A dialog with states, showing an error with a button, logged to its logger.
 */
public abstract class ErrorStateDialog {
    public ChatItemProto button;
    public InteractionLogger interactionLogger;

    public abstract void setState(int state);
}
