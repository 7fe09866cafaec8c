package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows an element's hint in a popup under the view it is anchored to; the hint logged is logged as
 * shown, and tapping the hint closes it and tells the listener.
 */
public final class HintPresenter {
    private final InteractionLogger logger;

    public HintPresenter(InteractionLogger logger) {
        this.logger = logger;
    }

    public void showHint(HintRenderer hint, View anchor, HintRenderer logged, ElementListener listener) {
        TextView text = new TextView(anchor.getContext());
        text.setText(hint.text);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setOnClickListener(view -> {
            popup.dismiss();
            if (listener != null) {
                listener.onInteraction(hint.text);
            }
        });
        popup.showAsDropDown(anchor);
        logger.log("hint shown", logged.text);
    }
}
