/*
 * A static helper that passes a view and an element type to the given binder.
 */
package unnamed;

import android.view.View;

/**
 * Binds elements to views.
 */
public final class ElementBindings {
    private ElementBindings() {
    }

    public static void bindElement(View view, ElementBinder binder, Class type) {
        binder.bind(view, type);
    }
}
