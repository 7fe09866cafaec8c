package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Merged functions. 2: the downloaded group when there is one, else the group read (target);
 * 6: a trusted source joins the list; 7: the stored sources join the list.
 */
public final class FileGroupStepFunction implements Function {
    private final Object target;
    private final int index;

    public FileGroupStepFunction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 2:
                return value != null ? value : target;
            case 6:
                synchronized (target) {
                    ((List) target).add(value);
                }
                return null;
            case 7:
                synchronized (target) {
                    ((List) target).addAll((List) value);
                }
                return null;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
