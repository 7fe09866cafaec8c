package unnamed;

/** The adapter of a pager's pages: the pager's pieces, its source and its visibility delegate. */
public final class PageAdapter {
    public final PagerFactory factory;
    public final LifecycleOwnerRef lifecycleOwner;
    public final PageLogger pageLogger;
    public final FlagReader flagReader;
    public Object source;
    public VisibilityDelegate visibilityDelegate;

    public PageAdapter(PagerFactory factory, LifecycleOwnerRef lifecycleOwner, PageLogger pageLogger, FlagReader flagReader) {
        this.factory = factory;
        this.lifecycleOwner = lifecycleOwner;
        this.pageLogger = pageLogger;
        this.flagReader = flagReader;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
