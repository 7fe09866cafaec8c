package unnamed;

/**
 * The context that a response's command runs in: its command resolver.
 */
public abstract class CommandContext {
    public Object resolver;
}
