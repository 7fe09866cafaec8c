package unnamed;

/** The device that a launch is for: the key of its route and the identifier of its account. */
public final class LaunchTarget {
    public static final LaunchTarget defaultInstance = new LaunchTarget("", "");

    public final String lookupKey;
    public final String identifier;

    public LaunchTarget(String lookupKey, String identifier) {
        this.lookupKey = lookupKey;
        this.identifier = identifier;
    }
}
