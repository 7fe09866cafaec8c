package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

/**
 * Handles an event of an account.
 */
public interface AccountHandler {
    void handleEvent(AccountEvent event, AccountIdentity account);
}
