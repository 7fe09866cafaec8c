package unnamed;

import android.content.Context;

/**
 * The app-wide component, created once by MainApplication.
 */
public class AppComponent {
    public final Context applicationContext;

    public AppComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
