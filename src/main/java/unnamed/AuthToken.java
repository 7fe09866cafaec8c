package unnamed;

import java.util.Optional;

/**
 * The auth token of an account, and the header that it adds to requests to a URL.
 */
public interface AuthToken {
    boolean isValid();

    /** The header as a Pair of name and value, if the token gives one for the URL. */
    Optional getAuthHeader(String url);
}
