/*
 * Proxy for a native object that holds data for one video. Every getter calls a private native
 * method with only the stored handle and returns its result unchanged. It returns the video ID,
 * the request identifier, several protos (playback start policy, next request policy, live
 * metadata, selectable formats) and native-backed helpers (BufferManager, DeferredMediaCache,
 * bandwidth sample provider). No video ID argument is taken; the handle alone selects the data.
 * The handle is checked for zero at construction and freed once from finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieVideoData$CppProxy extends OnesieVideoData
{
    /**
     * Nonzero handle fixed at construction. Each of the ten overridden methods and nativeDestroy
     * use it.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private OnesieVideoData$CppProxy(long nativeRef)
    {
        // Rejecting zero here means a zero handle can never reach the native getters.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native RequestIdentifierOuterClass$RequestIdentifier native_obf21d24c7b2c302fac50a3b6f5fabc52ba0ff73a5d7dfc4c76f9824209caa2c0fb(long nativeRef);
    private native String native_obf27cdac26e8ef768c6975092ce98f728227cd3112dd7a1682133d8c96e0285b9e(long nativeRef);
    private native BufferManager native_obf3338c2e4fdbdec6ed49dcf5cb080173ac9d28d3d5858787aee25ee2270c2b4c3(long nativeRef);
    private native PlaybackStartPolicyOuterClass$PlaybackStartPolicy native_obf4ab8b14b7f5d3ec513eb956164f5b4868670d488be4b842e6b4581e220f74ca5(long nativeRef);
    private native SelectableFormatsOuterClass$SelectableFormats native_obf66c97edaeeb423658eeae6908b48b21a93b2ce6ff6e81fad874ecc6785e408af(long nativeRef);
    private native NextRequestPolicyOuterClass$NextRequestPolicy native_obf6dde23db313f52f7eea496b465cc48d37d3015ec16e7684de49d5eca2420b94c(long nativeRef);
    private native SabrLiveProtos$SabrLiveMetadata native_obf7015ef4a98c82b10668a18732d6e47db5b82619e3019eab159897b851695a570(long nativeRef);
    private native DeferredMediaCache native_obf792d570f9a81c202f950fd5100211d100352d4794213507ba96b668e77e0bde8(long nativeRef);
    private native boolean native_obfab4d9f41a4e0bd1093319fc8fe73316bc34c7b0057f507ef185ae23ab6883d50(long nativeRef, PlayerResponseCompatibilityRequirements requirements);
    private native OnesieBandwidthSampleProvider native_obff188d396fced7d1bcf538823db96bb0e61af8a4186d72edb70b4463d1b226539(long nativeRef);

    @Override
    public final String getVideoId()
    {
        return native_obf27cdac26e8ef768c6975092ce98f728227cd3112dd7a1682133d8c96e0285b9e(this.nativeRef);
    }
    @Override
    public final RequestIdentifierOuterClass$RequestIdentifier getRequestIdentifier()
    {
        return native_obf21d24c7b2c302fac50a3b6f5fabc52ba0ff73a5d7dfc4c76f9824209caa2c0fb(this.nativeRef);
    }
    /**
     * This is the only method here with an argument besides the handle. The requirements object is
     * passed through, and the compatibility decision is made in native code.
     */
    @Override
    public final boolean isCompatible(PlayerResponseCompatibilityRequirements requirements)
    {
        return native_obfab4d9f41a4e0bd1093319fc8fe73316bc34c7b0057f507ef185ae23ab6883d50(this.nativeRef, requirements);
    }
    /**
     * Nothing is cached on the Java side, so each call goes through to native code again.
     */
    @Override
    public final BufferManager getBufferManager()
    {
        return native_obf3338c2e4fdbdec6ed49dcf5cb080173ac9d28d3d5858787aee25ee2270c2b4c3(this.nativeRef);
    }
    @Override
    public final DeferredMediaCache getDeferredMediaCache()
    {
        return native_obf792d570f9a81c202f950fd5100211d100352d4794213507ba96b668e77e0bde8(this.nativeRef);
    }
    @Override
    public final OnesieBandwidthSampleProvider getBandwidthSampleProvider()
    {
        return native_obff188d396fced7d1bcf538823db96bb0e61af8a4186d72edb70b4463d1b226539(this.nativeRef);
    }
    @Override
    public final SabrLiveProtos$SabrLiveMetadata getSabrLiveMetadata()
    {
        return native_obf7015ef4a98c82b10668a18732d6e47db5b82619e3019eab159897b851695a570(this.nativeRef);
    }
    @Override
    public final NextRequestPolicyOuterClass$NextRequestPolicy getNextRequestPolicy()
    {
        return native_obf6dde23db313f52f7eea496b465cc48d37d3015ec16e7684de49d5eca2420b94c(this.nativeRef);
    }
    @Override
    public final PlaybackStartPolicyOuterClass$PlaybackStartPolicy getPlaybackStartPolicy()
    {
        return native_obf4ab8b14b7f5d3ec513eb956164f5b4868670d488be4b842e6b4581e220f74ca5(this.nativeRef);
    }
    @Override
    public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats()
    {
        return native_obf66c97edaeeb423658eeae6908b48b21a93b2ce6ff6e81fad874ecc6785e408af(this.nativeRef);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        // The atomic flag turns the check and the mark into one step, so nativeDestroy receives
        // this handle at most once.
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        super.finalize();
    }
}
