package unnamed;

import android.view.WindowInsets;

/**
 * Reads the keyboard's height from window insets.
 */
public final class InsetsHelper {
    public int keyboardHeight(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.ime()).bottom;
    }
}
