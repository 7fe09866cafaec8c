/*
 * Applies a style's window animations and a config's dim amount to a dialog's window, in one
 * static call.
 */
package unnamed;

import android.view.Window;

/**
 * Gives dialogs' windows their looks.
 */
public final class WindowUtil {
    private WindowUtil() {
    }

    public static void applyWindowStyle(Window window, WindowStyle style, WindowConfig config) {
        window.setWindowAnimations(style.animations);
        window.setDimAmount(config.dimAmount);
    }
}
