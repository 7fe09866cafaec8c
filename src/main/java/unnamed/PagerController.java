package unnamed;

/** A pager: its pieces, its renderer, its list's builder and config, and the tracker of its pages' visibility. */
public final class PagerController {
    public final PagerFactory factory;
    public final PageRenderer renderer;
    public final ListConfigBuilder listBuilder;
    public final ListConfig listConfig;
    public final VisibilityTracker visibilityTracker;

    public PagerController(PagerFactory factory, PageRenderer renderer, ListConfigBuilder listBuilder, ListConfig listConfig, VisibilityTracker visibilityTracker) {
        this.factory = factory;
        this.renderer = renderer;
        this.listBuilder = listBuilder;
        this.listConfig = listConfig;
        this.visibilityTracker = visibilityTracker;
    }
}
