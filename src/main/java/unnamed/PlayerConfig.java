package unnamed;

/**
 * The config that the app's settings hold; p is the player's part, null when the config has none.
 */
public final class PlayerConfig {
    public autq p;
    /** The player's part as the server sends it (ads, taps, the controls' visibility); null when none is. */
    public PlayerConfigProto adConfig;
    public TapConfig tapConfig;
    /** Failed background play: the window of the user's return, and which messages show. */
    public long backgroundReturnWindowMillis;
    public boolean showServiceDestroyedMessage;
    public boolean playabilityPromptEnabled;
    public boolean backgroundPromptEnabled;
    /** The settings part (null when the config has none). */
    public SettingCategory settingCategory;

    public boolean isPlayabilityPromptEnabled() {
        return playabilityPromptEnabled;
    }

    public boolean isBackgroundPromptEnabled() {
        return backgroundPromptEnabled;
    }

    /** Whether an inline feed item's sponsored badge is aligned with its metadata. */
    public boolean adBadgeAligned;
}
