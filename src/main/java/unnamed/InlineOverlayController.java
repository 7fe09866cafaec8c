package unnamed;

import android.widget.TextView;

/**
 * The overlay of an inline item that has one (an ad's): its text, shown while the item plays and
 * hidden when it stops.
 */
public final class InlineOverlayController {
    private final TextView view;

    InlineOverlayController(TextView view) {
        this.view = view;
    }

    void bind(String text) {
        view.setText(text);
    }

    public void onActive() {
        ViewUtils.setVisible(view, true);
    }

    public void onInactive() {
        ViewUtils.setVisible(view, false);
    }
}
