package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a row's swipe actions in its swipe layout, one button each, when the list has a handler for
 * them; choosing one hands it and the video to the handler.
 */
public final class SwipeActions {
    private SwipeActions() {
    }

    /** The buttons it added, to take out again on unbind. */
    public static List<View> bind(PresentContext state, PlaylistVideoRenderer video, List<ButtonRenderer> actions,
            ItemUnbindContext unbindContext, SwipeActionHandler handler, SwipeLayout layout) {
        List<View> buttons = new ArrayList<>();
        if (handler == null) {
            return buttons;
        }
        for (ButtonRenderer action : actions) {
            if (action == null) {
                continue;
            }
            Button button = new Button(layout.getContext());
            button.setText(action.text == null ? null : FormattedStrings.toSpanned(action.text));
            button.setOnClickListener(view -> handler.onSwipeAction(action, video));
            layout.addView(button);
            buttons.add(button);
        }
        return buttons;
    }

    public static void unbind(SwipeActionHandler handler, SwipeLayout layout, List<View> buttons, ItemUnbindContext context) {
        for (View button : buttons) {
            layout.removeView(button);
        }
    }
}
