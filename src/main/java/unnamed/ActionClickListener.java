package unnamed;

import android.view.View;

/**
 * Taps on the timeline's buttons: 9 next (the panel host's next listener, in a CallbackHolder), 10
 * close (the panel's close listener), 12 play/pause (the editor of an EditorHolder).
 */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public ActionClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 9:
                run(((EditorPanelHost) ((CallbackHolder) target).target).nextListener);
                break;
            case 10:
                run(((PanelController) target).closeListener);
                break;
            case 12:
                ((EditorHolder) target).getEditor().togglePlayback();
                break;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }

    private static void run(Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }
}
