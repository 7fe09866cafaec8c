/*
 * Implements TimelineController over a native object, handing the stored handle to a separate
 * native method for each of readPosition, seek, pause, play and isPlaying. Each call returns the
 * native Duration or boolean result directly. No playback state is kept in Java, so isPlaying and
 * readPosition reflect whatever the native side holds at the moment of the call, for example right
 * after a seek or a pause.
 */
package com.google.android.libraries.youtube.composition.api;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class TimelineController$CppProxy extends TimelineController
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private TimelineController$CppProxy(long nativeRef)
    {
        // Zero is refused because the handle is the only link to the native object and is passed
        // without further checks to every method below.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public final Duration readPosition()
    {
        return native_obf0cb42ea17d40a210a1ad3f03010971430b52e93fbece39abcb70b5033def857a(this.nativeRef);
    }
    private native Duration native_obf0cb42ea17d40a210a1ad3f03010971430b52e93fbece39abcb70b5033def857a(long _nativeRef);

    @Override
    public final void seek(Duration position)
    {
        // The Duration is passed through as is; its allowed range, its meaning and the handling of
        // null are all decided on the native side.
        native_obf002939834dda9ab2144d4f817ad1dfff002d351cee0a720580022e0c0368346d(this.nativeRef, position);
    }
    private native void native_obf002939834dda9ab2144d4f817ad1dfff002d351cee0a720580022e0c0368346d(long _nativeRef, Duration position);

    @Override
    public final void pause()
    {
        native_obfcced28c6dc3f99c2396a5eaad732bf6b28142335892b1cd0e6af6cdb53f5ccfa(this.nativeRef);
    }
    private native void native_obfcced28c6dc3f99c2396a5eaad732bf6b28142335892b1cd0e6af6cdb53f5ccfa(long _nativeRef);

    @Override
    public final void play()
    {
        native_obf6c45cb72a36e63d522aa54ed8adbd7a29a989474f2f77e0458af8800564ef3cb(this.nativeRef);
    }
    private native void native_obf6c45cb72a36e63d522aa54ed8adbd7a29a989474f2f77e0458af8800564ef3cb(long _nativeRef);

    @Override
    public final boolean isPlaying()
    {
        return native_obf264e2f8ebc26b3e0d2e07ee1f9c697d1a25b24c97945530fbff0038b4ab711c8(this.nativeRef);
    }
    private native boolean native_obf264e2f8ebc26b3e0d2e07ee1f9c697d1a25b24c97945530fbff0038b4ab711c8(long _nativeRef);

    @Override
    protected final void finalize() throws Throwable {
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
