package unnamed;

import java.util.List;

/**
 * Gives the items of a list the interaction logger that their taps are logged to.
 */
public final class CommandRouterListener implements ItemParamsDecorator {
    private final InteractionLogger logger;

    public CommandRouterListener(InteractionLogger logger) {
        this.logger = logger;
    }

    @Override
    public void decorate(PresentContext params, List items, int position) {
        params.interactionLogger = logger;
    }
}
