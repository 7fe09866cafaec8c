package unnamed;

/**
 * An activity whose night mode the app can set apart from the system's.
 */
public interface ThemedActivity {
    NightModeDelegate getDelegate();
}
