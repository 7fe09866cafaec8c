package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context of an injected fragment: its host's context, tied to the fragment.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
