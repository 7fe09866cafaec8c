package unnamed;

/**
 * The presenters' runnables, chosen by index.
 */
public final class PresenterRunnable implements Runnable {
    private final Object target;
    private final int index;

    public PresenterRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 2:
                // The compact channel's byline, once laid out, fits its segments to its width.
                ((CompactChannelPresenter) target).significantTextView.fitSegments();
                return;
            default:
                throw new IllegalStateException("No runnable " + index);
        }
    }
}
