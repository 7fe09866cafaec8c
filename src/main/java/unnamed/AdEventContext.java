package unnamed;

/**
 * The context of the ads around the player: the time bar only holds it; the ad overlays hand it their
 * ads' commands (handle), which the app's command resolver runs.
 */
public final class AdEventContext {
    private final CommandResolver resolver;

    public AdEventContext() {
        this(null);
    }

    public AdEventContext(CommandResolver resolver) {
        this.resolver = resolver;
    }

    public void handle(InnertubeCommand command) {
        resolver.resolve(command);
    }

    /** Handles the command with the arguments given. */
    public void handle(InnertubeCommand command, java.util.Map args) {
        resolver.resolve(command, args);
    }
}
