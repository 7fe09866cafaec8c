package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** Readies a new screen for its component: gives it the arguments its account and message go into. */
public final class ComponentInjector {
    private ComponentInjector() {
    }

    public static void inject(Fragment fragment) {
        fragment.setArguments(new Bundle());
    }
}
