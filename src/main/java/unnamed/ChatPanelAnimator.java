package unnamed;

import android.view.View;

/**
 * Fades a live chat's panels.
 */
public final class ChatPanelAnimator {
    public static void applyAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
