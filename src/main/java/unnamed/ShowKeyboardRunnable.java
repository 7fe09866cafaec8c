package unnamed;

/**
 * The runnables of a screen, picked by index: 13 focuses the comment composer's text field and
 * opens the keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final Object target;
    private final int index;

    public ShowKeyboardRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 13:
                CommentDialogFragment fragment = (CommentDialogFragment) target;
                fragment.commentInput.requestFocus();
                ViewUtils.showSoftKeyboard(fragment.commentInput);
                break;
            default:
                throw new IllegalStateException("No runnable " + index);
        }
    }
}
