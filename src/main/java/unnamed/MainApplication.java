package unnamed;

import android.app.Application;

/**
 * The app's Application: it creates the app component that every activity component, and through
 * it every fragment component, is made from.
 */
public class MainApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
    }
}
