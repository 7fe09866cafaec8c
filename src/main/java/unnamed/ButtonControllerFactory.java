package unnamed;

import android.widget.TextView;

/**
 * Makes the controllers of buttons.
 */
public final class ButtonControllerFactory {

    public ButtonController create(TextView view) {
        return new ButtonController(view);
    }
}
