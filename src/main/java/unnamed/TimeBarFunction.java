package unnamed;

import android.view.View;

import java.util.function.Function;

/**
 * Wraps a time bar's optional view as an animated view with the host's fade: the entry point hides
 * as INVISIBLE (case 18), the timeline title as GONE (case 19).
 */
public final class TimeBarFunction implements Function<Object, Object> {
    private final TimeBarHost host;
    private final int index;

    public TimeBarFunction(TimeBarHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object apply(Object view) {
        switch (index) {
            case 18:
                return new AnimatedView((View) view, host.clockOffset, View.INVISIBLE);
            case 19:
                return new AnimatedView((View) view, host.clockOffset, View.GONE);
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
