package unnamed;

import java.util.function.Predicate;

/**
 * Filters of the watch page's events: a title given (case 19), a true result (case 20).
 */
public final class EventFilter implements Predicate<Object> {
    private final int index;

    public EventFilter(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object event) {
        switch (index) {
            case 19:
                return event != null && event.toString().length() > 0;
            case 20:
                return (Boolean) event;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
