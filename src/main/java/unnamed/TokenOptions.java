package unnamed;

/**
 * The options of a device's connection token: where the connection came from.
 */
public final class TokenOptions {
    public final int source;

    public TokenOptions(int source) {
        this.source = source;
    }
}
