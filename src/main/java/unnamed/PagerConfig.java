package unnamed;

/** How a pager is laid out: in the alternate (experimental) layout or not. */
public final class PagerConfig {
    private final boolean altLayout;

    public PagerConfig(boolean altLayout) {
        this.altLayout = altLayout;
    }

    public boolean useAltLayout() {
        return altLayout;
    }
}
