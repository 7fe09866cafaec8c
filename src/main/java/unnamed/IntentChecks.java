package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Whether an intent is for this app: it names one of the app's components, or the app's package.
 */
public final class IntentChecks {
    private IntentChecks() {
    }

    public static boolean isInternalIntent(Intent intent, Context applicationContext) {
        String target = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        return applicationContext.getPackageName().equals(target);
    }
}
