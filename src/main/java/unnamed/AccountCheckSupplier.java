package unnamed;

import java.util.function.Supplier;

/** Gives a resource, picked by index: 9 the account signed in to the controller's account service (null for none). */
public final class AccountCheckSupplier implements Supplier<Object> {
    private final Object target;
    private final int index;

    public AccountCheckSupplier(Object target, String identifier, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object get() {
        if (index != 9) {
            throw new IllegalStateException("No case " + index);
        }
        return ((LaunchController) target).accounts.getCurrentAccount();
    }
}
