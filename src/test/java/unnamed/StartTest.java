/*
 * Launches the app's launcher activity under Robolectric the way the system would, then checks
 * that the activity comes up attached to a window with its dependency components wired. The static
 * launch helper is also the setup step of the other test classes. The second test checks that a
 * fragment component manager refuses to build a component before attachment, and afterwards builds
 * one from the hosting activity's components and then reuses it.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity as Android does, from the manifest's launcher intent. */
    public static Activity launch() throws Exception {
        // The cast assumes the manifest's application class is MainApplication; any other class
        // fails here with ClassCastException.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume and makes the activity visible, so
        // callers receive a resumed activity with its window attached.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherActivityComesUpWithItsWindowAndComponents() throws Exception {
        HostActivity activity = (HostActivity) launch();
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        assertNotNull(activity.getSupportFragmentManager());
        MainApplication app = (MainApplication) activity.getApplication();
        // assertSame requires the activity component to hold the very app component instance, not
        // an equal copy.
        assertSame(app.appComponent, activity.activityComponent.appComponent);
    }

    @Test
    public void fragmentComponentIsMadeFromItsActivitysOnceAttached() throws Exception {
        HostActivity activity = (HostActivity) launch();
        BaseFragment fragment = new BaseFragment();
        FragmentComponentManager manager = new FragmentComponentManager(fragment, true);
        // Before the fragment is attached and the manager is told so, asking for the component
        // must throw IllegalStateException.
        assertThrows(IllegalStateException.class, manager::generatedComponent);
        // commitNow attaches the fragment synchronously, so it already has its activity when
        // onFragmentAttached runs next.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        manager.onFragmentAttached();
        FragmentComponent component = manager.generatedComponent();
        assertSame(activity.activityComponent, component.activityComponent);
        assertSame(activity.activityComponent.appComponent, component.appComponent);
        // A second call must return the same instance, so the component is built once and cached.
        assertSame(component, manager.generatedComponent());
    }
}
