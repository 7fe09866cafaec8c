package unnamed;

/**
 * Work run when a timeout passes, picked by index: 1 shows the string on the sound search's state
 * text.
 */
public final class TimeoutTask implements Runnable {
    private final Object target;
    private final int stringId;
    private final int index;

    public TimeoutTask(Object target, int stringId, int index) {
        this.target = target;
        this.stringId = stringId;
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 1) {
            throw new IllegalStateException("No timeout task " + index);
        }
        ((SoundSearchFragment) target).stateText.setText(stringId);
    }
}
