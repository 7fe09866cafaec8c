// Stand-in for the server's check of the external links that an author writes, which is not here:
// it keeps the links that each account sends it and answers, on the main thread, with those that
// the account has still to verify: all of them, until it is told the account is verified.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LinkVerificationService {
    private final Set<String> verifiedAccounts = new HashSet<>();
    private final Map<String, List<String>> sentLinks = new HashMap<>();

    public synchronized void setVerified(String accountName) {
        verifiedAccounts.add(accountName);
    }

    public ListenableFuture check(String accountName, List<String> links) {
        List<String> unverified;
        synchronized (this) {
            sentLinks.put(accountName, new ArrayList<>(links));
            unverified = verifiedAccounts.contains(accountName) ? new ArrayList<>() : new ArrayList<>(links);
        }
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> answer.set(unverified));
        return answer;
    }

    public synchronized List<String> linksOf(String accountName) {
        return new ArrayList<>(sentLinks.getOrDefault(accountName, new ArrayList<>()));
    }
}
