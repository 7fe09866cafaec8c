package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The app's intents.
 */
public final class AppIntents {
    private AppIntents() {
    }

    /** The intent that starts the app as its launcher icon does. */
    public static Intent createLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
