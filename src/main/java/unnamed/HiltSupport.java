package unnamed;

import android.content.Context;

/**
 * Checks of the injected fragments.
 */
public final class HiltSupport {
    private HiltSupport() {
    }

    /**
     * Whether a fragment's getContext() may give its wrapper after the host's context is gone; the
     * app keeps that fix on for every context.
     */
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
