package unnamed;

/**
 * The settings of a stream; enabled while they are pending.
 */
public final class StreamSettings {
    public boolean enabled;
}
