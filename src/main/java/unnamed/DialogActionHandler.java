package unnamed;

import android.content.DialogInterface;

/**
 * The buttons of a modern dialog of the go-live flow, picked by index: 1 abandons the stream on the
 * positive one, logging the dialog's element.
 */
public final class DialogActionHandler implements DialogInterface.OnClickListener {
    private final LiveCreationController controller;
    private final VisualElement element;
    private final int index;

    public DialogActionHandler(LiveCreationController controller, VisualElement element, int index) {
        this.controller = controller;
        this.element = element;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index != 1) {
            throw new IllegalStateException("No dialog action " + index);
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            controller.clickLogger.logInteraction(3, element, null);
            controller.abandonStream();
        }
    }
}
