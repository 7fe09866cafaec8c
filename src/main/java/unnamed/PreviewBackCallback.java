package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Back on the full-video preview closes it as it was.
 */
public final class PreviewBackCallback implements OnBackInvokedCallback {
    private final ShortsFullVideoPreviewPeer peer;

    public PreviewBackCallback(ShortsFullVideoPreviewPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onBackInvoked() {
        peer.close();
    }
}
