package unnamed;

/**
 * Builds the options of a connection token.
 */
public final class TokenOptionsBuilder {
    private int source;

    public void setSource(int source) {
        this.source = source;
    }

    public TokenOptions create() {
        return new TokenOptions(source);
    }
}
