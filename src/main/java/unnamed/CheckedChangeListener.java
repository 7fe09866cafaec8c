/*
 * Dispatches on the index fixed at construction; for 5 it asks the target fragment's settings
 * provider for the store on every change and writes the checked state there.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * Hears a switch change, picked by index: 5 stores the voice settings' TalkBack toggle.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Object target;
    private final int index;

    public CheckedChangeListener(Object target, int index, Object unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (index) {
            case 5:
                ((SettingsStore) ((VoiceFeatureSettingsFragment) target).settingsProvider.get()).setTalkbackEnabled(checked);
                break;
            default:
                // Other indexes fail only once a change is heard.
                throw new IllegalStateException("No checked change handler " + index);
        }
    }
}
