package unnamed;

import java.util.function.Consumer;

/**
 * The observers of the comment section's state in the comment composer, picked by index: 1 cancels
 * the composer once the section turns read-only.
 */
public final class CommentCancelConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public CommentCancelConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object readOnly) {
        switch (index) {
            case 1:
                if ((Boolean) readOnly) {
                    ((CommentDialogFragment) target).cancelDialog();
                }
                break;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
