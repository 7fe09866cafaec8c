package unnamed;

/**
 * Refers to the presenter of a panel.
 */
public final class PanelRef {
    public final PanelPresenter panel;

    public PanelRef(PanelPresenter panel) {
        this.panel = panel;
    }
}
