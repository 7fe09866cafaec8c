package unnamed;

import android.app.Fragment;

/**
 * Opens a section of the app's trace around a fragment's callbacks, named after the fragment and
 * its trace (its parent's when it has none of its own).
 */
public final class FragmentCallbacksTracer {
    private final Fragment fragment;
    public TraceContext trace;
    public TraceContext parentTrace;

    public FragmentCallbacksTracer(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Sets the trace; one already set gives way only when replace. */
    public void setTrace(TraceContext trace, boolean replace) {
        if (replace || this.trace == null) {
            this.trace = trace;
        }
    }

    public void beginInnerMethod() {
        beginSpan();
    }

    public TraceSpan beginSpan() {
        return begin("");
    }

    public TraceSpan beginDestroy() {
        return begin(" destroy");
    }

    public TraceSpan beginDestroyView() {
        return begin(" destroy view");
    }

    public TraceSpan beginActivityResult() {
        return begin(" activity result");
    }

    public void beginAnimation(int transit, int nextAnim) {
        begin(" animation");
    }

    private TraceSpan begin(String what) {
        TraceContext context = trace != null ? trace : parentTrace;
        return Tracer.begin((context == null ? "" : context.name + ": ") + fragment.getClass().getSimpleName() + what);
    }
}
