/*
 * Holds a native VideoStream handle and adds no operations of its own. Instances can come from
 * OutputVideoStream.getVideoStream and be passed to renderVideo or recordVideo, and finalize
 * releases the handle.
 */
package com.google.android.libraries.youtube.composition.api;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class VideoStream$CppProxy extends VideoStream
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private VideoStream$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    protected final void finalize() throws Throwable {
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
