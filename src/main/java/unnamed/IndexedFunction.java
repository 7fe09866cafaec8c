package unnamed;

import java.util.function.Function;

/**
 * A function that several owners share, picked by index: 19 stamps the child account state with
 * its time, 8 stores a fetched child account state, and 9 logs a failed fetch and gives no state.
 */
public final class IndexedFunction implements Function {
    private final Object target;
    private final int index;

    public IndexedFunction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 19:
                return ((ChildAccountState) value).withDelegatedChildLact((ProtoTimestamp) target);
            case 8: {
                SupervisedAccountController controller = (SupervisedAccountController) target;
                ChildAccountStore store = (ChildAccountStore) controller.childStoreProvider.get();
                store.dataStore.updateData(state -> value, InlineExecutor.INSTANCE);
                return value;
            }
            case 9:
                Logger.e("Failed to fetch the child account state", (Throwable) value);
                return null;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
