package unnamed;

import android.view.View;

/**
 * Shows and hides the camera preview and what lies over it.
 */
public interface PreviewListener {
    void onPreviewViewCreated(View view);

    void attachPreviewController();

    void showPreview();

    void hidePreview();

    void hideAudioOnlyBackground();

    void hideViewAnimator();
}
