package unnamed;

import java.util.function.Function;

/** Merged functions; case 14: the group an update got, as its result. */
public final class FileGroupUpdateResultMapper implements Function {
    private final int index;

    public FileGroupUpdateResultMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 14:
                return new FileGroupUpdateResult((StoredFileGroup) value);
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
