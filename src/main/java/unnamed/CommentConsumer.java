package unnamed;

import java.util.function.Consumer;

/**
 * The observers of the comment section's events in the comment composer, picked by index: 18 closes
 * the composer once its comment is posted, 19 shows the kept text again on a retry, 20 cancels the
 * composer when asked to.
 */
public final class CommentConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public CommentConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        CommentDialogFragment fragment = (CommentDialogFragment) target;
        switch (index) {
            case 18:
                fragment.dismiss();
                break;
            case 19:
                fragment.setCommentText((CharSequence) event, true);
                break;
            case 20:
                fragment.cancelDialog();
                break;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
