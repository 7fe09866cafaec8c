package unnamed;

import java.util.List;

/**
 * Navigates to endpoints: each one is run through the command resolver, in order.
 */
public class Navigator {
    private final CommandResolver commandResolver;

    public Navigator(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }

    /** The click target and whether the navigation came from a tap are the caller's to log. */
    public void navigate(List<InnertubeCommand> endpoints, VisualElement clickTarget, boolean fromTap) {
        for (InnertubeCommand endpoint : endpoints) {
            commandResolver.resolve(endpoint);
        }
    }
}
