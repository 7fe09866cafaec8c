package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The text watchers of a screen, picked by index: 10 shows or hides the comment composer's send
 * button as its text changes.
 */
public final class ChangeWatcher implements TextWatcher {
    private final Object target;
    private final int index;

    public ChangeWatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (index) {
            case 10:
                ((CommentDialogFragment) target).updateSendState(false);
                break;
            default:
                throw new IllegalStateException("No text watcher " + index);
        }
    }
}
