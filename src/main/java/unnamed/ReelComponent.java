package unnamed;

/**
 * The component of a reel's page: the app's and the activity's components it is made from.
 */
public final class ReelComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public ReelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
