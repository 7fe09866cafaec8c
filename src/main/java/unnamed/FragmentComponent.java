package unnamed;

import android.app.Fragment;

/**
 * The component of one fragment, made by FragmentComponentManager from its activity's component.
 */
public class FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final Fragment fragment;

    public FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = activityComponent.appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }
}
