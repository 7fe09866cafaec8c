package unnamed;

/**
 * The captions editor's component: the app's and the activity's components it is made from.
 */
public final class CaptionsComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public CaptionsComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
