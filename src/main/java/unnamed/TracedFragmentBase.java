package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * The base of the traced screens whose work sits in a peer: it tells a screen of its attach
 * (onAttachContext), where the screen makes its peer from its component (createModule), and keeps
 * the lifecycle that the host drives (hostLifecycle), which the screen's own lifecycle follows.
 */
public abstract class TracedFragmentBase extends BaseFragment {
    protected final FragmentCallbacksTracer fragmentTracer = new FragmentCallbacksTracer(this);
    protected final TrackedLifecycle hostLifecycle = new TrackedLifecycle(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    /** The screen is attached to its context (its activity). */
    public void onAttachContext(Context context) {
    }

    /** Makes the manager of the screen's component. */
    protected abstract FragmentComponentManager createModule();

    /** The screen's component (a FragmentComponent). */
    public final Object getComponent() {
        return createModule().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostLifecycle.moveTo(TrackedLifecycle.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        hostLifecycle.moveTo(TrackedLifecycle.STARTED);
    }

    @Override
    public void onStop() {
        hostLifecycle.moveTo(TrackedLifecycle.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        hostLifecycle.moveTo(TrackedLifecycle.DESTROYED);
        super.onDestroy();
    }

    public TrackedLifecycle getLifecycle() {
        return hostLifecycle;
    }

    /** What the screen's view models are made with: the screen's arguments, as DEFAULT_ARGS. */
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        MutableViewModelExtras extras = new MutableViewModelExtras(new ViewModelExtras());
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, getArguments());
        return extras;
    }

    /** The inflater that the platform gives the screen, before the screen wraps its context. */
    protected final LayoutInflater getBaseLayoutInflater() {
        return super.onGetLayoutInflater(null);
    }
}
