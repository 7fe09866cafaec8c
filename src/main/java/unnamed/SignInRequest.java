package unnamed;

/**
 * A TV's request to be signed in: its request code, protocol and sign-in type.
 */
public final class SignInRequest {
    public final int requestCode;
    public final int protocol;
    public final int type;

    public SignInRequest(int requestCode, int protocol, int type) {
        this.requestCode = requestCode;
        this.protocol = protocol;
        this.type = type;
    }
}
