package unnamed;

/**
 * A dialog whose buttons are logged, when it has a logger.
 */
public class LoggedDialog extends BaseFragment {
    public InteractionLogger interactionLogger;
}
