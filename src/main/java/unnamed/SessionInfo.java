package unnamed;

/**
 * A session of a stream's metadata: its id (has-bit 1) and token.
 */
public final class SessionInfo {
    public final int bitField0;
    public final String id;
    public final String token;

    public SessionInfo(String id, String token) {
        this.bitField0 = id == null ? 0 : 1;
        this.id = id == null ? "" : id;
        this.token = token;
    }
}
