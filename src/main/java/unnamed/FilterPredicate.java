package unnamed;

import java.util.function.Predicate;

/**
 * A filter that several owners share, picked by index: 10 keeps the routes that the cast session
 * can play fully.
 */
public final class FilterPredicate implements Predicate {
    private final Object target;
    private final int index;

    public FilterPredicate(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean test(Object value) {
        switch (index) {
            case 10:
                return ((MdxSessionController) target).isRouteFullyPlayable((MdxRoute) value);
            default:
                throw new IllegalStateException("No filter " + index);
        }
    }
}
