package unnamed;

/**
 * What a screen does once its emoji picker shows, picked by index: 0 closes the keyboard of the
 * comment composer, whose place the picker takes.
 */
public final class EmojiPickerRunnable implements Runnable {
    private final Object target;
    private final int index;

    public EmojiPickerRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                ViewUtils.hideSoftKeyboard(((CommentDialogFragment) target).commentInput);
                break;
            default:
                throw new IllegalStateException("No runnable " + index);
        }
    }
}
