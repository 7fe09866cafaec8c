package unnamed;

/**
 * The settings part of the app's config: its section.
 */
public final class SettingCategory {
    public static final SettingCategory DEFAULT_INSTANCE = new SettingCategory();

    public ConfigSection configSection;
}
