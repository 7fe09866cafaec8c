package unnamed;

import android.app.DialogFragment;
import android.content.Context;

/**
 * The base of the app's screens, on the platform's fragment: added to HostActivity's fragment
 * manager it shows its view in the window, shown through it as a dialog it shows the Dialog of its
 * onCreateDialog over HostActivity.
 */
public class BaseFragment extends DialogFragment {

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
