package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A filter that several owners share, picked by index: 6 and 7 take an inline layout config that is
 * compact or the freeze-frame pause layout; 10 keeps the routes that the cast session can play
 * fully. As a function it gives the filter's answer.
 */
public final class FilterPredicate implements Predicate, Function {
    private final Object target;
    private final int index;

    public FilterPredicate(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    public FilterPredicate(int index) {
        this(null, index);
    }

    @Override
    public Object apply(Object value) {
        return test(value);
    }

    @Override
    public boolean test(Object value) {
        switch (index) {
            case 6:
                return ((InlineLayoutConfig) value).compact;
            case 7:
                return ((InlineLayoutConfig) value).freezeFramePause;
            case 10:
                return ((MdxSessionController) target).isRouteFullyPlayable((MdxRoute) value);
            default:
                throw new IllegalStateException("No filter " + index);
        }
    }
}
