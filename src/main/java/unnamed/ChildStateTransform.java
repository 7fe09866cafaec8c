package unnamed;

import java.util.function.Function;

/**
 * A transform of the child account state, picked by index: 0 clears the delegated child's last
 * active time, 1 reads it.
 */
public final class ChildStateTransform implements Function {
    private final int index;

    public ChildStateTransform(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object state) {
        switch (index) {
            case 0:
                return ((ChildAccountState) state).withDelegatedChildLact(null);
            case 1:
                return ((ChildAccountState) state).delegatedChildLact;
            default:
                throw new IllegalStateException("No transform " + index);
        }
    }
}
