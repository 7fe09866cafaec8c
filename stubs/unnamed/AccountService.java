// Stand-in for the account service (sign-in and supervision), which is not here. It knows the
// display names and the child-account state that it is given, and answers a fetch of that state on
// the main thread, or fails the fetch when it was given none. It keeps the account signed in to it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class AccountService {
    private final Map<String, String> displayNames = new HashMap<>();
    private ChildAccountState childAccountState;
    private AccountIdentity currentAccount;

    public synchronized void signIn(String accountName) {
        currentAccount = new AccountIdentity(accountName);
    }

    /** The account signed in, or null when none is. */
    public synchronized AccountIdentity getCurrentAccount() {
        return currentAccount;
    }

    public synchronized void putDisplayName(String accountName, String displayName) {
        displayNames.put(accountName, displayName);
    }

    public synchronized String displayNameOf(String accountName) {
        return displayNames.get(accountName);
    }

    public synchronized void setChildAccountState(ChildAccountState state) {
        childAccountState = state;
    }

    /** The account's state; the time the app last saw the delegated child is kept in it. */
    public ListenableFuture fetchChildAccountState(ProtoTimestamp delegatedChildLact) {
        TracedFuture answer = new TracedFuture();
        ChildAccountState state;
        synchronized (this) {
            state = childAccountState;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == null) {
                answer.setException(new IllegalStateException("The account service has no child account state"));
            } else {
                answer.set(state.withDelegatedChildLact(delegatedChildLact));
            }
        });
        return answer;
    }
}
