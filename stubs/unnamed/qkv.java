// Stand-in for a Play services API client: the features that the device's Play services has
// (features) answer whether every feature that the client registered for is there; a listener
// registered is told that answer at once.
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class qkv {
    /** The features of the Play services on the device. */
    public final Set<Feature> features = new CopyOnWriteArraySet<>();
    final List<qki> listeners = new ArrayList<>();
    private final List<Feature> required = new ArrayList<>();
    /** The looper that listeners are told on. */
    public final Object z;
    /** The options of the API. */
    public final Object x;

    public qkv(Object z, Object x) {
        this.z = z;
        this.x = x;
    }

    /** Registers for the registration's features and runs its register call. */
    public void E(qmy registration) {
        synchronized (required) {
            required.addAll(Arrays.asList(registration.c));
        }
        registration.a.run();
    }

    /** Whether every feature registered for is on the device. */
    public ListenableFuture C() {
        return asbm.aP(available());
    }

    boolean available() {
        synchronized (required) {
            return !required.isEmpty() && features.containsAll(required);
        }
    }
}
