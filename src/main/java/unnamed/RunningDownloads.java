package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/** The downloads running, by key: H keeps one, K lets it go. */
public final class RunningDownloads {
    public final Map<String, ListenableFuture> running = new HashMap<>();

    public synchronized ListenableFuture H(String key, ListenableFuture future) {
        running.put(key, future);
        return ImmediateVoidFuture.a_2;
    }

    public synchronized ListenableFuture K(String key) {
        running.remove(key);
        return ImmediateVoidFuture.a_2;
    }
}
