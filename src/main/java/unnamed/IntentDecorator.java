package unnamed;

import android.content.Intent;

/**
 * Marks an intent with the class that made it, which the app logs when it is launched.
 */
public final class IntentDecorator {
    static final String EXTRA_SOURCE = "intent_source";

    public void decorate(Intent intent, Class source) {
        intent.putExtra(EXTRA_SOURCE, source.getName());
    }
}
