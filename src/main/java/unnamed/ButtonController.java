package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a button renderer in a button: its text; with no renderer the button is hidden.
 */
public final class ButtonController {
    private final TextView view;

    ButtonController(TextView view) {
        this.view = view;
    }

    public void bind(ButtonRenderer button, InteractionLogger logger) {
        ViewUtils.setTextOrHide(view, button == null || button.text == null ? null : FormattedStrings.toSpanned(button.text));
    }
}
