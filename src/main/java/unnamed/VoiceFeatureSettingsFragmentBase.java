package unnamed;

import android.content.Context;

/**
 * The base of the voice settings screen: on attach it fills the screen's fields from its component.
 */
public class VoiceFeatureSettingsFragmentBase extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        VoiceFeatureSettingsFragment fragment = (VoiceFeatureSettingsFragment) this;
        AppComponent app = component().appComponent;
        fragment.settingsProvider = () -> app.settingsStore;
        fragment.visualLogger = app.interactionLogger;
    }
}
