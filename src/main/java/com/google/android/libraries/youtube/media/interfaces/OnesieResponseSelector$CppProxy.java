/*
 * Proxy that forwards per-video queries and actions to a native selector, passing the stored
 * handle and the video ID to every native call. Two calls return data for a video: its selectable
 * formats proto and its BufferManager. Two return booleans, for availability and for compatibility
 * against given requirements. Two act on a video, by attaching a PlaybackController or releasing
 * it. The native peer is destroyed once, from finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieResponseSelector$CppProxy extends OnesieResponseSelector
{
    /**
     * Shared by all six forwarding methods. The same value is later passed to nativeDestroy.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private OnesieResponseSelector$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native BufferManager native_obf3338c2e4fdbdec6ed49dcf5cb080173ac9d28d3d5858787aee25ee2270c2b4c3(long nativeRef, String videoId);
    private native void native_obf53d74147eacbd9af514a71813f425745e301b37e88d5f1f6719983b4843aa692(long nativeRef, String videoId);
    private native SelectableFormatsOuterClass$SelectableFormats native_obf66c97edaeeb423658eeae6908b48b21a93b2ce6ff6e81fad874ecc6785e408af(long nativeRef, String videoId);
    private native void native_obf7e2e1d756affa9612f28ec6af1abdcbc9e997907befff253870e0f2c2be1b7aa(long nativeRef, String videoId, PlaybackController controller);
    private native boolean native_obf9cbdac3c4b3ff4483ba3faf5d0321f8eb1939dea9b2f03039547b79f51a37771(long nativeRef, String videoId);
    private native boolean native_obfab4d9f41a4e0bd1093319fc8fe73316bc34c7b0057f507ef185ae23ab6883d50(long nativeRef, String videoId, PlayerResponseCompatibilityRequirements requirements);

    /**
     * Returns the native result unchanged. The Java side adds no caching or null handling, so the
     * caller sees whatever object the native method produces.
     */
    @Override
    public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId)
    {
        return native_obf66c97edaeeb423658eeae6908b48b21a93b2ce6ff6e81fad874ecc6785e408af(this.nativeRef, videoId);
    }
    @Override
    public final BufferManager getBufferManager(String videoId)
    {
        return native_obf3338c2e4fdbdec6ed49dcf5cb080173ac9d28d3d5858787aee25ee2270c2b4c3(this.nativeRef, videoId);
    }
    @Override
    public final void attachController(String videoId, PlaybackController controller)
    {
        native_obf7e2e1d756affa9612f28ec6af1abdcbc9e997907befff253870e0f2c2be1b7aa(this.nativeRef, videoId, controller);
    }
    @Override
    public final void release(String videoId)
    {
        native_obf53d74147eacbd9af514a71813f425745e301b37e88d5f1f6719983b4843aa692(this.nativeRef, videoId);
    }
    /**
     * The requirements object goes to native code as is, and the boolean result is decided
     * entirely there.
     */
    @Override
    public final boolean isCompatible(String videoId, PlayerResponseCompatibilityRequirements requirements)
    {
        return native_obfab4d9f41a4e0bd1093319fc8fe73316bc34c7b0057f507ef185ae23ab6883d50(this.nativeRef, videoId, requirements);
    }
    @Override
    public final boolean isAvailable(String videoId)
    {
        return native_obf9cbdac3c4b3ff4483ba3faf5d0321f8eb1939dea9b2f03039547b79f51a37771(this.nativeRef, videoId);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        // getAndSet(true) makes the check and the mark one atomic step, so the native selector is
        // destroyed at most once.
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        super.finalize();
    }
}
