/*
 * Holds one list's configuration as final references: the adapter, style, item ids, the function
 * that keys items, the predicate that compares two items, and the layout spec.
 */
package unnamed;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;

/** A list's config, as its builder made it. */
public final class ListConfig {
    public final PageAdapter adapter;
    public final ListStyle style;
    public final List ids;
    public final Function idExtractor;
    public final BiPredicate diffCallback;
    public final LayoutSpec layoutSpec;

    /**
     * Stores each argument as given, with no copy or null check; ListConfigBuilder.build passes
     * its fields in exactly this order.
     */
    public ListConfig(PageAdapter adapter, ListStyle style, List ids, Function idExtractor, BiPredicate diffCallback, LayoutSpec layoutSpec) {
        this.adapter = adapter;
        this.style = style;
        this.ids = ids;
        this.idExtractor = idExtractor;
        this.diffCallback = diffCallback;
        this.layoutSpec = layoutSpec;
    }
}
