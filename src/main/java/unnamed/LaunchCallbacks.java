package unnamed;

import java.util.function.Consumer;

/**
 * What a launch's checks report, picked by index: 14 the account check's end, 15 checks that timed
 * out, 16 checks that failed.
 */
public final class LaunchCallbacks implements Consumer<Object> {
    private final int index;

    public LaunchCallbacks(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 14:
                Logger.d("LaunchController", "Account check done for " + value);
                return;
            case 15:
                Logger.d("LaunchController", "Launch checks timed out");
                return;
            case 16:
                Logger.e("Launch checks failed", (Throwable) value);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
