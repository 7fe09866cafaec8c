package unnamed;

import android.app.FragmentManager;

/** The fragments a screen holds: looked up by tag, added while the state is not saved. */
public final class FragmentStack {
    public final FragmentManager manager;

    public FragmentStack(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    public BaseFragment findByTag(String tag) {
        return (BaseFragment) manager.findFragmentByTag(tag);
    }
}
