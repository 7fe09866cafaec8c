package unnamed;

import android.view.View;

/**
 * Binds views under a root view.
 */
public interface RootViewBinder {
    void bindViews(View root);
}
