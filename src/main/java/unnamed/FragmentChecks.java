package unnamed;

import android.os.Looper;

/**
 * Checks that a screen is made on the main thread, where the fragment manager makes it.
 */
public final class FragmentChecks {
    private FragmentChecks() {
    }

    public static void verifyConstruction() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("A fragment must be made on the main thread.");
        }
    }
}
