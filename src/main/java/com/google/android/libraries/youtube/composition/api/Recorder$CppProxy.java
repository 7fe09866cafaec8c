/*
 * Implements Recorder for a native object. recordVideo and stopRecording pass the stored handle to
 * native methods, with the stream added for recordVideo, and recordVideo returns the native Status
 * unchanged.
 */
package com.google.android.libraries.youtube.composition.api;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class Recorder$CppProxy extends Recorder
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private Recorder$CppProxy(long nativeRef)
    {
        // Rejecting zero here means no native call below, and no nativeDestroy call, is ever
        // handed a zero handle.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public final Status recordVideo(VideoStream stream)
    {
        return native_obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(this.nativeRef, stream);
    }
    private native Status native_obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(long _nativeRef, VideoStream stream);

    @Override
    public final void stopRecording()
    {
        native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(this.nativeRef);
    }
    private native void native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(long _nativeRef);

    @Override
    protected final void finalize() throws Throwable {
        // The atomic flag limits finalize to one nativeDestroy call. stopRecording does not set
        // the flag, so the handle is still released when the proxy is collected.
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
