package unnamed;

/**
 * A task of the screencast controls, picked by index: 1 hides the status.
 */
public final class ScreencastTask implements Runnable {
    private final Object target;
    private final int index;

    public ScreencastTask(Object target, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 1:
                ((ScreencastControls) target).setStatusVisible(false);
                break;
            default:
                throw new IllegalStateException("No task " + index);
        }
    }
}
