package unnamed;

/**
 * Presents a panel while its owner lives: dismissed, it is hidden; restored, shown again.
 */
public final class PanelPresenter {
    public final TrackedLifecycle owner;
    public boolean shown = true;

    public PanelPresenter(TrackedLifecycle owner) {
        this.owner = owner;
    }

    public void restore() {
        shown = true;
    }

    public void dismiss() {
        shown = false;
    }
}
