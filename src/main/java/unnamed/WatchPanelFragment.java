package unnamed;

/**
 * A panel of the watch page, which can be dragged over the player by its drawer.
 */
public final class WatchPanelFragment {
    public PanelDrawer drawer;
    public SlideAnimator slideAnimator;
}
