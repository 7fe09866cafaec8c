package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

/**
 * A dialog button of the go-live flow, picked by index: 4 resumes the stream draft given, 5 abandons
 * the stream on the positive button (logging the dialog's element given).
 */
public final class IndexedDialogListener implements DialogInterface.OnClickListener {
    private final LiveCreationController controller;
    private final Object data;
    private final int index;

    public IndexedDialogListener(LiveCreationController controller, Object data, int index, byte[] unused) {
        this.controller = controller;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 4:
                controller.loadStream((StreamConfig) data, 5);
                break;
            case 5:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    controller.clickLogger.logInteraction(3, (VisualElement) data, null);
                    controller.abandonStream();
                }
                break;
            default:
                throw new IllegalStateException("No dialog listener " + index);
        }
    }
}
