package unnamed;

/**
 * Makes the parts of a reel's page from its component: the touch handler of its overlay, on the
 * app's player.
 */
public final class ReelComponentFactory {
    public final ReelComponent component;

    public ReelComponentFactory(ReelComponent component) {
        this.component = component;
    }

    public ReelTouchHandler createTouchHandler(ReelPlayerOverlay overlay) {
        return new ReelTouchHandler(overlay, component.appComponent.playerPosition);
    }
}
