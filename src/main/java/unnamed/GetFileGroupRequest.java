package unnamed;

/**
 * A request to get or update a file group: its name (a_2), the packages exempted (e), the token of
 * the version the caller holds (d, bytes) and whether a new version is wanted (f).
 */
public final class GetFileGroupRequest {
    public final String a_2;
    public final Maybe e;
    public final Maybe d;
    public final boolean f;

    public GetFileGroupRequest(String a_2, Maybe e, Maybe d, boolean f) {
        this.a_2 = a_2;
        this.e = e;
        this.d = d;
        this.f = f;
    }
}
