package unnamed;

import android.widget.TextView;

import java.util.Map;

/**
 * Binds a chat button to its text view: the view shows the button's text, or none once unbound.
 */
public final class ButtonBinder {
    private final TextView view;

    ButtonBinder(TextView view) {
        this.view = view;
    }

    /** A null button clears the view; the logger and the action context are the caller's. */
    public void bind(ChatItemProto button, InteractionLogger logger, Map actionContext) {
        view.setText(button == null ? null : FormattedStrings.toSpanned(button.text));
    }
}
