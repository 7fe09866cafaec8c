package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Back on the crash recovery dialog leaves the go-live screen.
 */
public final class BackPressedCallback implements OnBackInvokedCallback {
    private final LiveCreationController controller;

    public BackPressedCallback(LiveCreationController controller) {
        this.controller = controller;
    }

    @Override
    public void onBackInvoked() {
        controller.activity.finish();
    }
}
