package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state of a feature check: the answer once known (a), whether the listener for changes is
 * registered (b) and the Play services client asked (c).
 */
public final class FeatureCheckState {
    public final AtomicReference<Boolean> a = new AtomicReference<>();
    public final AtomicBoolean b = new AtomicBoolean();
    public qkv c;
}
