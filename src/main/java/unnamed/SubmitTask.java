package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Work handed to an executor, picked by index: 5 applies the function given to the argument.
 */
public final class SubmitTask implements Callable {
    private final Object target;
    private final Object argument;
    private final int index;

    public SubmitTask(Object target, Object argument, int index) {
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public Object call() {
        if (index != 5) {
            throw new IllegalStateException("No case " + index);
        }
        return ((Function) target).apply(argument);
    }
}
