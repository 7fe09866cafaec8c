package unnamed;

/**
 * What a new video clears: the playback monitor's state (case 5) or the film strip's frames (1).
 */
public final class StateChangeListener implements Runnable {
    private final Object target;
    private final int index;

    public StateChangeListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 1:
                ((FilmStripController) target).clear();
                return;
            case 5:
                ((PlaybackMonitor) target).reset();
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
