package unnamed;

/**
 * A section of the settings config: whether the quality menu's footer leads to the settings, and
 * whether its choices are logged on the screen (dynamic screens).
 */
public final class ConfigSection {
    public static final ConfigSection DEFAULT_INSTANCE = new ConfigSection();

    public boolean showVideoQualityListFooterInSettings;
    public boolean useDynamicScreens;
}
