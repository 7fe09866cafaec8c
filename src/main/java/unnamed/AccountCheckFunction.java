package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.function.Function;

/**
 * Checks an account, picked by index: 3 whether one is signed in and, when the conditions ask for
 * an account refresh, whether it is the one the identifier names.
 */
public final class AccountCheckFunction implements Function<Object, Object> {
    private final LaunchConditions conditions;
    private final String identifier;
    private final int index;

    public AccountCheckFunction(LaunchController controller, LaunchConditions conditions, String identifier, int index) {
        this.conditions = conditions;
        this.identifier = identifier;
        this.index = index;
    }

    @Override
    public Object apply(Object account) {
        if (index != 3) {
            throw new IllegalStateException("No case " + index);
        }
        boolean passed = account != null && (!conditions.requireAccountRefresh || identifier.equals(((AccountIdentity) account).a()));
        return SingleResult.just(passed);
    }
}
