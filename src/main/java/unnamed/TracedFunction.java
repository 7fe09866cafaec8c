package unnamed;

import android.os.Trace;

import java.util.function.Function;

/**
 * A function that runs in a trace section named after it.
 */
public final class TracedFunction implements Function {
    private final Function function;

    TracedFunction(Function function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        Trace.beginSection(function.getClass().getSimpleName());
        try {
            return function.apply(value);
        } finally {
            Trace.endSection();
        }
    }
}
