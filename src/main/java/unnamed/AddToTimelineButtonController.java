package unnamed;

import android.view.View;

/** The add-to-timeline button of the primary track, and the editor (in an EditorHolder) it adds to. */
public final class AddToTimelineButtonController {
    public View addButton;
    public final Object host;

    public AddToTimelineButtonController(EditorHolder host) {
        this.host = host;
    }

    public void enableButton() {
        if (addButton != null) {
            addButton.setEnabled(true);
        }
    }

    public void disableButton() {
        if (addButton != null) {
            addButton.setEnabled(false);
        }
    }
}
