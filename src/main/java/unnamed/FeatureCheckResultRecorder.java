package unnamed;

import java.util.function.Function;

/** Merged functions; case 2 keeps the feature check's answer in its state and passes it on. */
public final class FeatureCheckResultRecorder implements Function {
    private final Object target;
    private final int index;

    public FeatureCheckResultRecorder(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 2:
                ((FeatureCheckState) target).a.set((Boolean) value);
                return value;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
