/*
 * Immutable pair of an MDX screen and the callback holder for it. Equality and hashing both cover
 * the two fields, so equal requests hash alike and can be matched as keys.
 */
package unnamed;

public final class AuthCodeRequest {
    public final MdxScreen mdxScreen;
    public final CallbackHolder callback;

    public AuthCodeRequest() {
        // Always throws a NullPointerException, so usable instances come only from the
        // two-argument constructor.
        throw null;
    }

    public AuthCodeRequest(MdxScreen mdxScreen, CallbackHolder callback) {
        super();
        // Only the screen is checked here; the callback is stored as given.
        if (mdxScreen == null) {
            throw new NullPointerException("Null mdxScreen");
        }
        this.mdxScreen = mdxScreen;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthCodeRequest) {
            AuthCodeRequest other = (AuthCodeRequest) obj;
            if (this.mdxScreen.equals(other.mdxScreen) && this.callback.equals(other.callback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((1000003 ^ this.mdxScreen.hashCode()) * 1000003) ^ this.callback.hashCode();
    }

    @Override
    public final String toString() {
        CallbackHolder callback = this.callback;
        return "AuthCodeRequest{mdxScreen=" + this.mdxScreen.toString() + ", callback=" + callback.toString() + "}";
    }
}
