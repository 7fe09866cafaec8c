package unnamed;

/**
 * A host that is told when the voice settings close.
 */
public interface VoiceSettingsDismissListener {
    void onVoiceSettingsDismissed();
}
