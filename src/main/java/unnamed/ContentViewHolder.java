package unnamed;

import android.view.View;

/**
 * Holds a presenter's content view and applies the present context (background, separator) to it.
 */
public interface ContentViewHolder {
    void applyContext(PresentContext presentContext);

    void setContentView(View view);
}
