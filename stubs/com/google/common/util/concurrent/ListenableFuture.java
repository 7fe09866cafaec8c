// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent): a Future that runs
// listeners once it completes. It has exactly Guava's shape, since Robolectric brings the real
// Guava onto the test class path, where this one comes first.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
