package unnamed;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Tests against a set, picked by index: 1 keeps the size changes of the set's menu item types.
 */
public final class SetMembershipPredicate implements Predicate {
    private final Set set;
    private final int index;

    public SetMembershipPredicate(Set set, int index) {
        this.set = set;
        this.index = index;
    }

    @Override
    public boolean test(Object value) {
        switch (index) {
            case 1:
                return set.contains(((ValuePair) value).type);
            default:
                throw new IllegalStateException("No predicate " + index);
        }
    }
}
