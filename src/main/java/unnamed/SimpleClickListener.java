/*
 * Routes the comment composer's button clicks through one listener class: the index fixed at
 * construction picks the action, and each click casts the target to CommentDialogFragment.
 */
package unnamed;

import android.view.View;

/**
 * The click listeners of the comment composer, picked by index: 2 inserts the timestamp, 3 sends
 * the comment, 4 starts a video reply, 5 closes the composer.
 */
public final class SimpleClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public SimpleClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The cast comes before the switch, so a target of another type throws ClassCastException
        // even for an index the switch would reject.
        CommentDialogFragment fragment = (CommentDialogFragment) target;
        switch (index) {
            case 2:
                // With no pending task set, a click on this button does nothing.
                if (fragment.pendingDismiss != null) {
                    fragment.pendingDismiss.run();
                }
                break;
            case 3:
                // An empty comment is neither posted nor dismissed, so the composer stays open.
                if (!fragment.isCommentEmpty()) {
                    fragment.commentsModel.post(fragment.getCommentText().toString());
                    fragment.dismiss();
                }
                break;
            case 4:
                fragment.commentsModel.startVideoReply();
                fragment.setTimestampEnabled(true);
                break;
            case 5:
                fragment.dismiss();
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
