// Stand-in for the offline store of an account's items, which is not here: it keeps which
// accounts had their items saved, and records the store's statuses.
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OfflineAccountStore {
    public final StatusRecorder statusRecorder = new StatusRecorder();
    public final Set<Integer> savedAccounts = new LinkedHashSet<>();

    public AccountItems forAccount(AccountId account) {
        return new AccountItems(account);
    }

    /** The offline items of one account. */
    public final class AccountItems {
        private final AccountId account;

        AccountItems(AccountId account) {
            this.account = account;
        }

        public ListenableFuture save() {
            savedAccounts.add(account.id);
            return TracedFuture.completed(null);
        }
    }
}
