/*
 * Exposes a native output audio stream to Java: openStream passes nativeRef to native code and
 * returns the AudioStream it yields. finalize hands nativeRef to nativeDestroy once.
 */
package com.google.android.libraries.youtube.composition.api;

import java.util.concurrent.atomic.AtomicBoolean;

final class OutputAudioStream$CppProxy extends OutputAudioStream {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    /**
     * A zero handle throws here, so nativeRef is never zero afterwards.
     */
    private OutputAudioStream$CppProxy(long nativeRef)  {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    @Override
    protected final void finalize() throws Throwable {
        if (!this.destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);

        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);

    private native AudioStream native_obf7791577367595a13f5b8a6a7644fec8b16357ece8d418812e766cdbb2ca5ef76(long nativeRef);

    @Override
    public final AudioStream openStream()
    {
        return this.native_obf7791577367595a13f5b8a6a7644fec8b16357ece8d418812e766cdbb2ca5ef76(this.nativeRef);
    }
}
