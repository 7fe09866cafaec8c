package unnamed;

/**
 * Where the smart remote was opened from.
 */
public final class SmartRemoteLaunchInfo {
    public final String source;

    public SmartRemoteLaunchInfo(String source) {
        this.source = source;
    }
}
