package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the sessions wanted: 6 those there are (none before the camera has one).
 */
public final class SessionFilter implements Predicate<Object> {
    private final int index;

    public SessionFilter(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object session) {
        if (index != 6) {
            throw new IllegalStateException("No session filter " + index);
        }
        return session != null;
    }
}
