package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context of a traced screen: its host's context (or its inflater's), tied to the screen.
 */
public final class TracingContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public TracingContextWrapper(Fragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
    }

    public TracingContextWrapper(Fragment fragment, LayoutInflater inflater) {
        this(fragment, inflater.getContext());
    }
}
