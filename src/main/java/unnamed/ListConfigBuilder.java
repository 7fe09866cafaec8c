package unnamed;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;

/** Builds a list's config: its adapter, style, item ids, how it keys and compares items, and its layout. */
public final class ListConfigBuilder {
    public PageAdapter adapter;
    public Function idExtractor;
    public BiPredicate diffCallback;
    public LayoutSpec layoutSpec = new LayoutSpec(false);
    private ListStyle style;
    private List ids;

    public void setStyle(ListStyle style) {
        this.style = style;
    }

    public void setIds(List ids) {
        this.ids = ids;
    }

    public ListConfig build() {
        return new ListConfig(adapter, style, ids, idExtractor, diffCallback, layoutSpec);
    }
}
