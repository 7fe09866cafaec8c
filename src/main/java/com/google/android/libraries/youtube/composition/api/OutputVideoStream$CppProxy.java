/*
 * Wraps a native object handle as an OutputVideoStream. getVideoStream passes the stored handle to
 * a native method and returns the VideoStream that method produces, and finalization releases the
 * native side.
 */
package com.google.android.libraries.youtube.composition.api;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class OutputVideoStream$CppProxy extends OutputVideoStream
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private OutputVideoStream$CppProxy(long nativeRef)
    {
        // A zero handle is rejected here, so no proxy can exist whose native calls or
        // nativeDestroy would be handed a zero handle.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public final VideoStream getVideoStream()
    {
        return native_obf3b5652534f0267ab8e76c0301a9f4d466124a8a701da2d3b59164fddbdc12a78(this.nativeRef);
    }
    private native VideoStream native_obf3b5652534f0267ab8e76c0301a9f4d466124a8a701da2d3b59164fddbdc12a78(long _nativeRef);

    @Override
    protected final void finalize() throws Throwable {
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
