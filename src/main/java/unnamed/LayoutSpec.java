package unnamed;

/** How a list lays out its items: in the alternate (experimental) layout or the default one. */
public final class LayoutSpec {
    public final boolean alternate;

    public LayoutSpec(boolean alternate) {
        this.alternate = alternate;
    }
}
