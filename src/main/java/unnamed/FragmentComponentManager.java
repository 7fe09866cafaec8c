/*
 * Makes one FragmentComponent per fragment on first use, with double-checked locking on a volatile
 * field so concurrent callers get the same instance. The fragment must already be attached to a
 * HostActivity. Otherwise the call throws, and a later call tries again.
 */
package unnamed;

import android.app.Fragment;

/**
 * Makes a fragment's component, once it is attached, from its HostActivity's component.
 */
public class FragmentComponentManager {
    private final Fragment fragment;
    private volatile FragmentComponent component;

    /**
     * checkAttached is neither stored nor read.
     */
    public FragmentComponentManager(Fragment fragment, boolean checkAttached) {
        this.fragment = fragment;
    }

    public final void onFragmentAttached() {
        generatedComponent();
    }

    public final FragmentComponent generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    HostActivity activity = (HostActivity) fragment.getActivity();
                    if (activity == null) {
                        throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
                    }
                    component = new FragmentComponent(activity.activityComponent, fragment);
                }
            }
        }
        return component;
    }

    /** The account the fragment's component is made for, in its arguments. */
    public static void setAccountId(Fragment fragment, com.google.apps.tiktok.account.AccountId accountId) {
        // Throws NullPointerException if the fragment has no arguments bundle.
        fragment.getArguments().putInt("account_id", accountId.id);
    }
}
