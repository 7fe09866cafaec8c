package unnamed;

/**
 * Passes the panels that open and close on (case 1: to the app engagement panel's host).
 */
public final class PanelListenerAdapter implements PanelListener {
    private final Object target;
    private final int index;

    public PanelListenerAdapter(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onPanelChanged(String panelId, boolean open) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
        ((PanelHost) target).onPanelChanged(panelId, open);
    }
}
