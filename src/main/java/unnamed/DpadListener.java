package unnamed;

import com.google.android.libraries.youtube.mdx.smartremote.DpadView;

/**
 * Sends the smart remote's D-pad keys to the TV.
 */
public final class DpadListener implements DpadView.Listener {
    private final SmartRemoteController controller;

    public DpadListener(SmartRemoteController controller, Object unused) {
        this.controller = controller;
    }

    @Override
    public void onDpadEvent(String key) {
        controller.sendKey(key);
    }
}
