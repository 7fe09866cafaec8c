package unnamed;

import java.util.function.Predicate;

/** A test, picked by index: 3 whether the value is true. */
public final class AllTruePredicate implements Predicate<Object> {
    private final int index;

    public AllTruePredicate(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object value) {
        if (index != 3) {
            throw new IllegalStateException("No case " + index);
        }
        return Boolean.TRUE.equals(value);
    }
}
