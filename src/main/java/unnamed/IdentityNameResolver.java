package unnamed;

import android.text.SpannedString;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

/**
 * Finds how the account service shows an account: null when it does not know the account.
 */
public final class IdentityNameResolver {
    private final AccountService accountService;

    public IdentityNameResolver(AccountService accountService) {
        this.accountService = accountService;
    }

    public ResolvedIdentity resolve(AccountIdentity identity) {
        String displayName = accountService.displayNameOf(identity.a());
        return displayName == null ? null : new ResolvedIdentity(new SpannedString(displayName));
    }
}
