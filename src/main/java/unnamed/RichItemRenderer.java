package unnamed;

/**
 * A rich grid item of the feed: its style, as the served enum number (see Enums.itemStyleFromValue).
 */
public final class RichItemRenderer {
    public final int style;

    public RichItemRenderer(int style) {
        this.style = style;
    }
}
