package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Checks with Play services whether a feature is there before an event goes on: the app's
 * context (a), the executor of the steps after the check (b), whether to check at all (c) and the
 * state of the check, made on first use (d).
 */
public final class FeatureAvailabilityGate {
    public final Context a;
    public final Executor b;
    public final Flag c;
    public FeatureCheckState d;

    public FeatureAvailabilityGate(Context a, Executor b, Flag c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A flag read each time (lQ gives a Boolean). */
    public interface Flag {
        Object lQ();
    }
}
