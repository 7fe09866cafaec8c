package unnamed;

/**
 * Runs the commands of a partnership button: its command resolver, and the entities and account that
 * tell whether the viewer has to acknowledge the partner first.
 */
public abstract class ButtonCommandHandler {
    public CommandResolver eventContext;
    public EntityStore entityStore;
    public AccountService accountProvider;
}
