package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A screen that wraps its host's context, and shows its resources in a locale.
 */
public interface WrappedContextProvider {
    Context getWrappedContext();

    Locale getLocale();
}
