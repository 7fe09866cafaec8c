package unnamed;

/**
 * A delayed action of the screencast controls, picked by index: 18 (after the controls were
 * expanded) and 19 (a later check) hide them once they have been left alone long enough.
 */
public final class DelayedAction implements Runnable {
    private final Object target;
    private final int index;

    public DelayedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 18:
            case 19:
                ((ScreencastControls) target).scheduleAutoHide();
                break;
            default:
                throw new IllegalStateException("No delayed action " + index);
        }
    }
}
