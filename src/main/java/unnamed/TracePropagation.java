package unnamed;

import android.content.Intent;

/**
 * Carries the app's trace into an intent of the app: the section open now, as the extra "trace".
 */
public final class TracePropagation {
    private TracePropagation() {
    }

    public static void propagate(Intent intent) {
        intent.putExtra("trace", Tracer.current());
    }
}
