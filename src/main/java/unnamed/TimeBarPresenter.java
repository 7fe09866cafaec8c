package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The inline player's time bar: the part played and, outside the inline mode, the part buffered.
 * The modern style is half as thick; style 0 draws the played part white, any other red.
 */
public class TimeBarPresenter extends ProgressBar {
    public boolean inlineMode;
    public boolean modernStyle;
    /** Whether it shows only while the player has focus (the bottom progress for focused chapters). */
    public boolean showChapterProgress;

    public TimeBarPresenter(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void initialize() {
        setScaleY(modernStyle ? 0.5f : 1f);
        setStyle(1);
    }

    public void setStyle(int style) {
        setProgressTintList(ColorStateList.valueOf(style == 0 ? Color.WHITE : Color.RED));
    }

    void setProgress(long currentMs, long cachedMs, long seekableMs) {
        setMax((int) seekableMs);
        setProgress((int) currentMs);
        setSecondaryProgress(inlineMode ? 0 : (int) cachedMs);
    }
}
