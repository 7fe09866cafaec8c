// Stand-in for WebRTC's I420 frame buffer, which is not here: a frame's luma plane and its two
// chroma planes at half width and height.
package org.webrtc;

public final class VideoFrame$I420Buffer {
    public final int width;
    public final int height;
    public final byte[] y;
    public final byte[] u;
    public final byte[] v;

    public VideoFrame$I420Buffer(int width, int height, byte[] y, byte[] u, byte[] v) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
    }
}
