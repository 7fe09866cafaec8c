package unnamed;

import java.util.function.Function;

/**
 * An asynchronous function that several owners share, picked by index: 20 fetches the child
 * account state from the account service, given the last active time the app has.
 */
public final class IndexedAsyncFunction implements Function {
    private final Object target;
    private final int index;

    public IndexedAsyncFunction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 20: {
                SupervisedAccountController controller = (SupervisedAccountController) target;
                return ((AccountService) controller.userStoreProvider.get()).fetchChildAccountState((ProtoTimestamp) value);
            }
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
