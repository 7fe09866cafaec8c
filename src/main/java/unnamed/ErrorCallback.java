package unnamed;

import java.util.function.Consumer;

/**
 * Logs a failure, picked by index: 18 a failed fetch of the child account state, 19 a failed clear
 * and 20 a failed store of the delegated child's last active time.
 */
public final class ErrorCallback implements Consumer {
    private final int index;

    public ErrorCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 18:
                Logger.e("Failed to fetch and store the child account state", (Throwable) failure);
                break;
            case 19:
                SupervisedAccountController.logClearDelegatedChildLactError((Throwable) failure);
                break;
            case 20:
                SupervisedAccountController.logStoreDelegatedChildLactError((Throwable) failure);
                break;
            default:
                throw new IllegalStateException("No error callback " + index);
        }
    }
}
