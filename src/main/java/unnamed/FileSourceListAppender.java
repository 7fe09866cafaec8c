package unnamed;

import java.util.List;
import java.util.function.Function;

/** Merged functions; case 2: the stored sources go into the list given, which is passed on. */
public final class FileSourceListAppender implements Function {
    private final Object list;
    private final int index;

    public FileSourceListAppender(Object owner, Object list, int index, Object unused) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 2:
                ((List) list).addAll((List) value);
                return list;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
