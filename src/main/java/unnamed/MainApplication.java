package unnamed;

import android.app.Application;

import app.landadex.extension.shared.utils.Utils;

/**
 * The app's Application: it creates the app component that every activity component, and through
 * it every fragment component, is made from.
 */
public class MainApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.setContext(this);
        appComponent = new AppComponent(this);
    }
}
