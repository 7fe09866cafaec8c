package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Hears a view's keys, picked by index: 3 a caption row's editor, where Enter saves the caption
 * instead of breaking the line (its controller the target).
 */
public final class SegmentKeyListener implements View.OnKeyListener {
    private final Object target;
    private final int index;

    public SegmentKeyListener(Object target, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (index != 3) {
            throw new IllegalStateException("No key listener " + index);
        }
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ((CaptionSegmentController) target).commit();
        }
        return true;
    }
}
