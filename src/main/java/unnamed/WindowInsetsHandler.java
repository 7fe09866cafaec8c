package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * An insets listener that several screens share, picked by index: 0 pads the view clear of the
 * system bars.
 */
public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    private final int index;

    public WindowInsetsHandler(int index) {
        this.index = index;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (index) {
            case 0: {
                Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default:
                throw new IllegalStateException("No insets handler " + index);
        }
    }
}
