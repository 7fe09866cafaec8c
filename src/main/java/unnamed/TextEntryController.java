package unnamed;

import android.widget.TextView;

/**
 * A text entry of the live creation screens, which submits its field.
 */
public abstract class TextEntryController {
    public TextView textField;

    public abstract void submit();
}
