package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The views that the presenter takes: each must be there, but an optional one may be missing.
 */
public final class ViewHolderProvider {
    public final List<View> views = new ArrayList<>();

    public void register(View view) {
        views.add(java.util.Objects.requireNonNull(view));
    }

    public void registerOptional(View view) {
        if (view != null) {
            views.add(view);
        }
    }
}
