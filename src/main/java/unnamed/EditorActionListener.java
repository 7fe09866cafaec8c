package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Hears an editor's actions, picked by index: 7 a caption row's editor, whose done saves the
 * caption and leaves the editor (its controller the target).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Object target;
    private final int index;

    public EditorActionListener(Object target, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (index != 7) {
            throw new IllegalStateException("No editor action listener " + index);
        }
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ((CaptionSegmentController) target).commit();
        view.clearFocus();
        return true;
    }
}
