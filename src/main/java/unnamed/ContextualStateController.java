package unnamed;

/**
 * Takes the contextual state of a reel's content (active while its overlay shows).
 */
public interface ContextualStateController {
    void setState(ReelContentContextualState state);
}
