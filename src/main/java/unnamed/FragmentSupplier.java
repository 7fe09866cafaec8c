package unnamed;

import java.util.function.Supplier;

/**
 * A supplier that several fragments share, picked by index: 18 gives the numbers challenge a random
 * two-digit number.
 */
public final class FragmentSupplier implements Supplier {
    private final Object target;
    private final int index;

    public FragmentSupplier(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 18:
                return 10 + ((NumbersChallengeFragment) target).random.nextInt(90);
            default:
                throw new IllegalStateException("No supplier " + index);
        }
    }
}
