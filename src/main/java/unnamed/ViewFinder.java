/*
 * Looks up a view by id under a root and throws instead of returning null.
 */
package unnamed;

import android.view.View;

/** Finds a view that must be there. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the id's resource name.
            throw new IllegalArgumentException("No view " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
