package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The base of the app's screens, on the platform's fragment: added to HostActivity's fragment
 * manager it shows its view in the window, shown through it as a dialog it shows the Dialog of its
 * onCreateDialog over HostActivity.
 */
public class BaseFragment extends DialogFragment {
    /** Whether the fragment adds to the options menu; the platform is told once its activity is made. */
    public boolean hasMenu;
    /** The activity that hosts the fragment, from its attach on. */
    public Activity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A dialog that dismissed itself while its view was made has no dialog to show it in.
        if (getShowsDialog() && getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(hasMenu);
    }

    /** The fragment's component, made from its HostActivity's; base classes inject from it. */
    protected final FragmentComponent component() {
        return new FragmentComponentManager(this, true).generatedComponent();
    }

    /** Shows the fragment as a dialog and runs the transaction at once. */
    public void showNow(FragmentManager manager, String tag) {
        show(manager, tag);
        manager.executePendingTransactions();
    }

    /** Makes the fragment's view models. */
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory();
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The fragments this one holds. */
    public final FragmentStack getChildFragments() {
        return new FragmentStack(getChildFragmentManager());
    }

    // The segment import sheet.
    /** The fragment manager that holds this fragment, through which its sheets are shown. */
    public final FragmentManager getHostManager() {
        return getFragmentManager();
    }
}
