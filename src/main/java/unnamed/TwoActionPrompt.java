package unnamed;

/**
 * A prompt with a primary and a secondary action; its result is 1 after the secondary.
 */
public final class TwoActionPrompt {
    public Runnable primaryAction;
    public Runnable secondaryAction;
    public int result;
}
