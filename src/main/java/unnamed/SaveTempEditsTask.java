package unnamed;

import com.google.android.libraries.youtube.creation.editor.image.ImageEditorConfig;

/**
 * Saves the image project's edits as the controller's temp edits, with the player paused, and
 * then frees the content view and completes with true.
 */
public final class SaveTempEditsTask implements FutureAdapter.Resolver {
    private final ImageEditController controller;
    private final ImageProjectState state;
    private final InteractionTracker player;
    private final boolean exportEnabled;
    private final boolean cropEnabled;

    public SaveTempEditsTask(ImageEditController controller, ImageProjectState state, InteractionTracker player,
            boolean exportEnabled, boolean cropEnabled) {
        this.controller = controller;
        this.state = state;
        this.player = player;
        this.exportEnabled = exportEnabled;
        this.cropEnabled = cropEnabled;
    }

    @Override
    public void attachCompleter(TracedFuture completer) {
        if (player != null) {
            player.pause();
        }
        state.exportEnabled = exportEnabled;
        state.cropEnabled = cropEnabled;
        controller.tempEdits = state;
        ViewUtils.setBusy(controller.getContentView(), false);
        completer.set(true);
    }
}
