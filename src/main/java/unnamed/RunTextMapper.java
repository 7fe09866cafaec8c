package unnamed;

import java.util.function.Function;

/**
 * The text of a run of styled text (case 3).
 */
public final class RunTextMapper implements Function<Object, Object> {
    public RunTextMapper(int index) {
        if (index != 3) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public Object apply(Object run) {
        return ((TextRun) run).text;
    }
}
