// Stand-in for WebRTC's decoder settings, which are not here: width (a) and height (b).
package org.webrtc;

public final class VideoDecoder$Settings {
    public final int a;
    public final int b;

    public VideoDecoder$Settings(int width, int height) {
        a = width;
        b = height;
    }
}
