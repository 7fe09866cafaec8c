package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.creation.editor.image.ImageEditorConfig;

/**
 * Edits an image on its editor screen: the project's state, the saved temp edits and the config.
 */
public final class ImageEditController {
    public final ImageEditorFragment host;
    public final EventSubject projectState;
    public final Logger logger;
    private final ImageEditorConfig config;
    public ImageProjectState tempEdits;

    public ImageEditController(ImageEditorFragment host, EventSubject projectState, Logger logger, ImageEditorConfig config) {
        this.host = host;
        this.projectState = projectState;
        this.logger = logger;
        this.config = config;
    }

    public View getContentView() {
        return host.requireView();
    }

    public ImageEditorConfig getConfig() {
        return config;
    }
}
