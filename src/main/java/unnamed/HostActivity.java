package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * The launcher activity. It makes the activity component from the app's, and hosts the app's
 * fragments in its window through its fragment manager.
 */
public class HostActivity extends Activity implements ThemedActivity, LifecycleOwner, InteractionLoggerProvider {
    public ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityComponent = new ActivityComponent(((MainApplication) getApplication()).appComponent, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        activityComponent.appSubscriptions.dispose();
        super.onDestroy();
    }

    /** Back goes to the open go-live screen's controller, which asks before abandoning a stream. */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreationFragment) {
                ((CreationFragment) fragment).controller.onBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /** The app's interaction logger, which the screens over this activity log to. */
    @Override
    public InteractionLogger getLogger() {
        return activityComponent.appComponent.interactionLogger;
    }

    @Override
    public NightModeDelegate getDelegate() {
        return new NightModeDelegate(this);
    }
}
