package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * The lifecycle of the activity that the engagement panels show in (the one their controller was
 * last made for, which runs then). Callbacks that join it are told at once of the moves it has made
 * (created, and started and resumed while it runs), then of each move until they leave.
 */
public final class PanelLifecycle implements Application.ActivityLifecycleCallbacks {
    private static PanelLifecycle current;
    private final Activity activity;
    private final List<PanelLifecycleCallbacks> joined = new ArrayList<>();
    /** 0 destroyed, 1 created, 2 started, 3 resumed. */
    private int state = 3;

    private PanelLifecycle(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** Follows the running activity given, unless it does already. */
    static void follow(Activity activity) {
        if (current == null || current.activity != activity) {
            current = new PanelLifecycle(activity);
        }
    }

    public static void register(PanelLifecycleCallbacks callbacks) {
        current.joined.add(callbacks);
        LifecycleOwner owner = (LifecycleOwner) current.activity;
        callbacks.onCreateLifecycle(owner);
        if (current.state >= 2) {
            callbacks.onLifecycleStart(owner);
        }
        if (current.state == 3) {
            callbacks.onLifecycleResumed(owner);
        }
    }

    public static void unregister(PanelLifecycleCallbacks callbacks) {
        current.joined.remove(callbacks);
    }

    private void moveTo(int state, BiConsumer<PanelLifecycleCallbacks, LifecycleOwner> move) {
        this.state = state;
        for (PanelLifecycleCallbacks callbacks : new ArrayList<>(joined)) {
            move.accept(callbacks, (LifecycleOwner) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        moveTo(2, PanelLifecycleCallbacks::onLifecycleStart);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveTo(3, PanelLifecycleCallbacks::onLifecycleResumed);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        moveTo(2, PanelLifecycleCallbacks::onLifecyclePaused);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        moveTo(1, PanelLifecycleCallbacks::onLifecycleStop);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        moveTo(0, PanelLifecycleCallbacks::onLifecycleDestroy);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
