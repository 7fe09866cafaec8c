package unnamed;

import android.view.View;

/**
 * Binds an element of a type to a view.
 */
public interface ElementBinder {
    void bind(View view, Class type);
}
