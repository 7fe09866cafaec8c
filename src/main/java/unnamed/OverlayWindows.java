package unnamed;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Overlay window helpers.
 */
public final class OverlayWindows {
    private OverlayWindows() {
    }

    /** A window over other apps that takes no focus, at the top of the screen. */
    public static WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }

    /** Whether a screencast part in this state runs, which is every state but stopped (0). */
    public static boolean isRunning(int state) {
        return state != 0;
    }
}
