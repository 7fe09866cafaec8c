/*
 * Shows a one-switch settings panel. onCreateView logs an impression, starts an asynchronous
 * settings read and hands its future, together with the switch, to SwitchStateCallback; switch
 * changes go to CheckedChangeListener. onViewCreated makes the parent container's background
 * transparent. onDismiss tells the host activity when it implements VoiceSettingsDismissListener.
 */
package unnamed;

import anddea.youtube.R;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class VoiceFeatureSettingsFragment extends VoiceFeatureSettingsFragmentBase {

    public LazyProvider settingsProvider;
    public InteractionLogger visualLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle ignored) {
        View fragment = inflater.inflate(R.layout.voice_feature_settings_fragment, container, false);
        SwitchCompat talkBackToggleSwitch = fragment.findViewById(R.id.talkback_toggle_switch);
        this.visualLogger.logShown(LoggingTokens.create(174483));
        FutureCallbacks.addCallback(((SettingsStore) this.settingsProvider.get()).read(), new SwitchStateCallback(talkBackToggleSwitch, 6));
        talkBackToggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 5, null));
        return fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The parent can be null before the view is attached. Tint mode, tint list and color are
        // all cleared so no tinted background remains behind the panel.
        View views = (View) view.getParent();
        if (views != null) {
            views.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
            views.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            views.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        HostActivity owner = this.getHostActivity();
        // A host that does not implement the listener is simply not notified.
        if (owner instanceof VoiceSettingsDismissListener) {
            ((VoiceSettingsDismissListener) owner).onVoiceSettingsDismissed();
        }
    }

}
