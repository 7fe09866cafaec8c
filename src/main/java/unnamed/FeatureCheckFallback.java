package unnamed;

import java.util.function.Function;

/** Merged fallbacks; case 17: a failed feature check counts as the feature being absent. */
public final class FeatureCheckFallback implements Function {
    private final int index;

    public FeatureCheckFallback(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object failure) {
        switch (index) {
            case 17:
                Logger.e("Feature check failed", (Throwable) failure);
                return false;
            default:
                throw new IllegalStateException("No fallback " + index);
        }
    }
}
