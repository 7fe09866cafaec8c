package unnamed;

import java.util.function.Consumer;

/**
 * Takes a panel's update (case 20: the engagement that the app engagement panel's source offers,
 * given to the panel's host).
 */
public final class PanelUpdateAction implements Consumer<Object> {
    private final Object target;
    private final int index;

    public PanelUpdateAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        if (index != 20) {
            throw new IllegalStateException("No case " + index);
        }
        ((AppEngagementPanelController) target).panelHost.setEngagement(value);
    }
}
