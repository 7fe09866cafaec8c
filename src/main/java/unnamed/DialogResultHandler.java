package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

/**
 * The buttons of the modern crash recovery dialog, picked by index: for 1, the positive one resumes
 * the stream draft, the negative one ends it and starts the live mode afresh.
 */
public final class DialogResultHandler implements DialogInterface.OnClickListener {
    private final LiveCreationController controller;
    private final StreamConfig config;
    private final int index;

    public DialogResultHandler(LiveCreationController controller, StreamConfig config, int index) {
        this.controller = controller;
        this.config = config;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index != 1) {
            throw new IllegalStateException("No dialog result " + index);
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            controller.loadStream(config, 5);
        } else {
            controller.resetToLiveMode();
        }
    }
}
