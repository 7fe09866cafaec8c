/*
 * Fills the sound search fragment's dependencies from the app component when it attaches. It also
 * records destruction, so isDestroyed reports true from onDestroy onward.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The base of the sound search screen: its fields are filled from its component on attach.
 */
public class SoundSearchFragmentBase extends BaseFragment implements LifecycleOwner {
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs every instance to be a SoundSearchFragment; any other subclass fails here
        // with ClassCastException.
        SoundSearchFragment fragment = (SoundSearchFragment) this;
        AppComponent app = component().appComponent;
        fragment.themeProvider = new AppThemeProvider(context);
        fragment.executorProvider = () -> app.mainThreadScheduler;
        fragment.visualLogger = app.interactionLogger;
        fragment.endpoint = app.playerSettings;
        fragment.recognizerFactory = new SoundRecognizerFactory();
        fragment.flags = new SearchFeatureFlags(app.experimentFlags);
        fragment.features = app.experimentFlags;
    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy, so anything run during the parent's teardown
        // already sees isDestroyed as true.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}
