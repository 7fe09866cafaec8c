/*
 * Implements Presenter by forwarding renderAudio, renderVideo and dispose to native methods, each
 * with the stored handle and its argument, and returns the Status each one produces. The handle is
 * fixed at construction, is nonzero, and is shared by every call until finalize passes it to
 * nativeDestroy.
 */
package com.google.android.libraries.youtube.composition.api;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class Presenter$CppProxy extends Presenter
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private Presenter$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public final Status renderAudio(AudioStream stream)
    {
        return native_obfb261fcd88ac797ff88396a12d6b3bb52b5f14ae9c1ee72c9a2433066ff6c1fb4(this.nativeRef, stream);
    }
    private native Status native_obfb261fcd88ac797ff88396a12d6b3bb52b5f14ae9c1ee72c9a2433066ff6c1fb4(long _nativeRef, AudioStream stream);

    @Override
    public final Status renderVideo(VideoStream stream)
    {
        return native_obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(this.nativeRef, stream);
    }
    private native Status native_obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(long _nativeRef, VideoStream stream);

    /**
     * dispose goes to a native method of its own and leaves the destroyed flag untouched, so
     * finalize still passes the handle to nativeDestroy afterwards.
     */
    @Override
    public final void dispose()
    {
        native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(this.nativeRef);
    }
    private native void native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(long _nativeRef);

    @Override
    protected final void finalize() throws Throwable {
        // getAndSet flips the flag atomically, so even repeated finalize calls reach nativeDestroy
        // at most once.
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
