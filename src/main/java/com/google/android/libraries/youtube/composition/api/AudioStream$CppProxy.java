/*
 * Holds a nonzero handle to a native audio stream and passes it to nativeDestroy once, when the
 * garbage collector finalizes the proxy.
 */
package com.google.android.libraries.youtube.composition.api;

import java.util.concurrent.atomic.AtomicBoolean;

final class AudioStream$CppProxy extends AudioStream {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private AudioStream$CppProxy(long nativeRef)  {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    @Override
    protected final void finalize() throws Throwable {
        // getAndSet lets only the first finalize call reach nativeDestroy.
        if (!this.destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);

        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);

}
