package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * The accounts that have had the background play prompt.
 */
public final class BackgroundPromptStore {
    private final Set<String> prompted = new HashSet<>();

    /** Whether the account (signed out when null) is still to be prompted; it counts as prompted from now. */
    public synchronized ListenableFuture fetch(AccountIdentity account) {
        return TracedFuture.completed(prompted.add(account == null ? "" : account.a()));
    }
}
