package unnamed;

import android.text.Spanned;

/**
 * How an account is shown: its display name.
 */
public final class ResolvedIdentity {
    public final Spanned displayName;

    public ResolvedIdentity(Spanned displayName) {
        this.displayName = displayName;
    }
}
