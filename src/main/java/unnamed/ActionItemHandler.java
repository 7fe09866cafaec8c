package unnamed;

/**
 * Runs the commands of action items.
 */
public abstract class ActionItemHandler {
    public CommandResolver eventContext;
}
