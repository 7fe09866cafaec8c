// Stand-in for WebRTC's hardware video encoder, which is not here (nor a hardware codec): it keeps
// the callback, bitrate (B), framerate (A) and size it is set up with.
package com.google.webrtc.hwcodec;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder$Callback;

public final class InternalMediaCodecVideoEncoder {
    private final boolean textureMode;
    public VideoEncoder$Callback i;
    public int B;
    public double A;
    public final BitrateAdjuster H = new BitrateAdjuster();
    public int width;
    public int height;
    public boolean running;

    public InternalMediaCodecVideoEncoder(boolean textureMode) {
        this.textureMode = textureMode;
    }

    /** Stops what it encoded before. */
    public void g() {
        running = false;
    }

    /** Whether it encodes from textures rather than from byte buffers. */
    public boolean h() {
        return textureMode;
    }

    /** Starts encoding at the size given. */
    public VideoCodecStatus e(int width, int height, boolean useSurface) {
        this.width = width;
        this.height = height;
        running = true;
        return VideoCodecStatus.OK;
    }

    /** The targets that the encoder's output is held to. */
    public static final class BitrateAdjuster {
        public int targetBitrate;
        public double targetFramerate;

        public void d(int bitrate, double framerate) {
            targetBitrate = bitrate;
            targetFramerate = framerate;
        }
    }
}
