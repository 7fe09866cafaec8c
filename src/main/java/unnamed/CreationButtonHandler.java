package unnamed;

/**
 * Handles a tap on a creation button: it logs the tap and runs the button's navigation command.
 */
public abstract class CreationButtonHandler {
    public InteractionLogger interactionLogger;
    public CommandResolver eventContext;
}
