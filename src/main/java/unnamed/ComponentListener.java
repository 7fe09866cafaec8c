package unnamed;

/**
 * The listeners of a screen's components, picked by index: 19 shows the comment composer's emoji
 * toggle once its emoji picker hears the text change.
 */
public final class ComponentListener implements Runnable {
    private final Object target;
    private final int index;

    public ComponentListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 19:
                ((CommentDialogFragment) target).showEmojiToggle();
                break;
            default:
                throw new IllegalStateException("No listener " + index);
        }
    }
}
