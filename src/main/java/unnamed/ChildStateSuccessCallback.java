package unnamed;

import java.util.function.Consumer;

/**
 * Notes a change of the child account state, picked by index: 0 it was cleared, 1 it was fetched
 * and stored.
 */
public final class ChildStateSuccessCallback implements Consumer {
    private final int index;

    public ChildStateSuccessCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 0:
                Logger.d("SupervisedAccount", "Cleared the delegated child's last active time");
                break;
            case 1:
                Logger.d("SupervisedAccount", "Stored the fetched child account state");
                break;
            default:
                throw new IllegalStateException("No success callback " + index);
        }
    }
}
