// Stand-in for the subscription service of the signed-in account, which is not here: it keeps the
// channels that the account signed in to it subscribes to; a change is made and answered on the
// main thread, or fails when no account is signed in.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public final class SubscriptionService {
    private final Set<String> subscriptions = new HashSet<>();
    private String account;

    public synchronized void signIn(String accountName) {
        account = accountName;
    }

    public synchronized boolean isSubscribed(String channelId) {
        return subscriptions.contains(channelId);
    }

    /** Completes with the new state, or fails when no account is signed in. */
    public ListenableFuture setSubscribed(String channelId, boolean subscribed) {
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (account == null) {
                    answer.setException(new IllegalStateException("No account is signed in"));
                    return;
                }
                if (subscribed) {
                    subscriptions.add(channelId);
                } else {
                    subscriptions.remove(channelId);
                }
            }
            answer.set(subscribed);
        });
        return answer;
    }
}
