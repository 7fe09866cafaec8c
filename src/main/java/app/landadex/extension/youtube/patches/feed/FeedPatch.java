package app.landadex.extension.youtube.patches.feed;

import android.view.View;

/**
 * The extension's feed hooks: each does what the app would do, as no setting of the extension
 * changes it here.
 */
public final class FeedPatch {
    private FeedPatch() {
    }

    /** The inline player's caption button, kept (null would hide it). */
    public static View hideCaptionsButton(View button) {
        return button;
    }

    public static void hideCaptionsButtonContainer(View container) {
    }
}
