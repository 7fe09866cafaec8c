/*
 * Registers for the application's activity callbacks when built and passes only the stop and
 * destruction of its own activity on to the registered components, in the order they were
 * registered; on destruction it also unregisters itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of one activity, passed on to the player lifecycle components registered with it:
 * its stop and its destruction.
 */
public final class ComponentContext implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final List<PlayerLifecycleComponent> components = new ArrayList<>();

    public ComponentContext(Activity activity) {
        this.activity = activity;
        // Registering here means callbacks for every activity of the app arrive at this instance,
        // which is why each handler first checks the activity's identity.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    void register(PlayerLifecycleComponent component) {
        components.add(component);
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity) {
            return;
        }
        // Iterating a copy lets a component register another during onStop without a
        // ConcurrentModificationException; one added that way is only called from the next event.
        for (PlayerLifecycleComponent component : new ArrayList<>(components)) {
            component.onStop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        // Unregistering first ends further callbacks for this instance; the component list is not
        // cleared.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        for (PlayerLifecycleComponent component : new ArrayList<>(components)) {
            component.onDestroy();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
