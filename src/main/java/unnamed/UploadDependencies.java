package unnamed;

import android.content.Context;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * What an upload needs: the signed-in identity, its auth tokens, the HTTP client and a context.
 */
public abstract class UploadDependencies {
    public static final Charset RESPONSE_CHARSET = StandardCharsets.UTF_8;

    public IdentitySource identityProvider;
    public TokenSource authTokenProvider;
    public HttpClient httpClient;
    public Context context;

    /** The signed-in identity. */
    public interface IdentitySource {
        boolean isSignedIn();

        Identity getIdentity();
    }

    /** The auth tokens of accounts. */
    public interface TokenSource {
        AuthToken getToken(AccountIdentity account);
    }

    /** Sends HTTP requests. */
    public interface HttpClient {
        RequestFuture post(String url, HeaderMap headers, UploadBody body, Object callback, RequestOptions options);
    }
}
