package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A reel's action bar, raised by extraOffset pixels at each layout.
 */
public final class ActionBarLayout extends LinearLayout {
    public int extraOffset;

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setTranslationY(-extraOffset);
    }
}
