package unnamed;

/** What a cast launch waits for before it starts. */
public final class LaunchConditions {
    /** No cast session is on (nor, with the flag, connecting). */
    public boolean requireIdle;
    /** The device is among the routes found. */
    public boolean requireDeviceLookup;
    /** The launch state lets a launch start. */
    public boolean requireState;
    /** An account is signed in. */
    public boolean requireAccount;
    /** The account signed in is the one that the target names. */
    public boolean requireAccountRefresh;
    /** The device is online (with the flag). */
    public boolean requireConnection;
    /** The target names an identifier and the launch setting is on. */
    public boolean requireSetting;
}
