package unnamed;

import android.widget.TextView;

/**
 * Binds server-styled buttons to their views.
 */
public final class ElementBinderFactory {
    public ElementBinding bindTo(TextView view) {
        return new ElementBinding(view);
    }
}
