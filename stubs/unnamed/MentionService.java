// Stand-in for the server's lookup of channels to @-mention, which is not here: it knows the channel
// handles that it is given and answers a lookup, on the main thread, with those that start with the
// typed prefix (case aside), in the order it was given them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MentionService {
    private final List<String> handles = new ArrayList<>();

    public synchronized void addChannel(String handle) {
        handles.add(handle);
    }

    public ListenableFuture lookUp(String prefix) {
        List<String> matches = new ArrayList<>();
        synchronized (this) {
            for (String handle : handles) {
                if (handle.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) {
                    matches.add(handle);
                }
            }
        }
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> answer.set(matches));
        return answer;
    }
}
