package unnamed;

/**
 * What the streaming activity is launched from and with: the context and activity class, the live
 * config, and the flags that go along as extras.
 */
public final class ModeLaunchData {
    public final Object context;
    public final Object activityClass;
    public final Object config;
    public boolean needsThumbnail;
    public boolean enablementComplete;
    public boolean resumeSession;

    public ModeLaunchData(Object context, Object activityClass, Object config) {
        this.context = context;
        this.activityClass = activityClass;
        this.config = config;
    }

    public void clear() {
        needsThumbnail = false;
        enablementComplete = false;
        resumeSession = false;
    }
}
