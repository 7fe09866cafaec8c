package unnamed;

import java.util.function.Consumer;

/**
 * Notes a success, picked by index: 19 the delegated child's last active time was stored.
 */
public final class SuccessCallback implements Consumer {
    private final int index;

    public SuccessCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 19:
                Logger.d("SupervisedAccount", "Stored the delegated child's last active time");
                break;
            default:
                throw new IllegalStateException("No success callback " + index);
        }
    }
}
