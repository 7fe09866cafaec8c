package unnamed;

import android.app.Activity;

/**
 * The component of one activity, made by HostActivity from the app component.
 */
public class ActivityComponent {
    public final AppComponent appComponent;
    public final Activity activity;

    public ActivityComponent(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    public final Activity context() {
        return activity;
    }

    public ConnectionGate connectionGate() {
        return new ConnectionGate((HostActivity) activity);
    }

    public TvSignInFlow tvSignInFlow() {
        return new TvSignInFlow((HostActivity) activity, appComponent.mdxController);
    }
}
