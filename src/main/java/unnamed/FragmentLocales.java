package unnamed;

import android.app.Fragment;

import java.util.Locale;

/**
 * The locale that a fragment's resources are in.
 */
public final class FragmentLocales {
    private FragmentLocales() {
    }

    public static Locale getLocale(Fragment fragment) {
        return fragment.getResources().getConfiguration().getLocales().get(0);
    }
}
