/*
 * Tells registered listeners of their activity's creation and destruction: register calls onCreate
 * at once, and callbacks hooked on the activity in the constructor relay its destruction. The
 * activity must also be a LifecycleOwner, as both paths cast it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of an activity, which is created by the time listeners register: each is told so
 * at once, and of the activity's destruction when it comes.
 */
public final class LifecycleRegistry {
    private final Activity owner;
    private final List<LifecycleListener> listeners = new ArrayList<>();

    public LifecycleRegistry(Activity owner) {
        this.owner = owner;
        owner.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // Iterates over a copy so a listener may unregister itself while being told.
                for (LifecycleListener listener : new ArrayList<>(listeners)) {
                    listener.onDestroy((LifecycleOwner) activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    public void register(LifecycleListener listener) {
        listeners.add(listener);
        // Called right after adding, since the activity was created earlier; registering the same
        // listener twice calls onCreate twice and later relays destruction twice.
        listener.onCreate((LifecycleOwner) owner);
    }

    public void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
