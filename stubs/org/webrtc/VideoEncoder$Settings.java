// Stand-in for WebRTC's encoder settings, which are not here: width (a), height (b), start bitrate
// in kbps (c, 0 for none), max framerate (d, 0 for none) and the number of simulcast streams (e).
package org.webrtc;

public final class VideoEncoder$Settings {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public VideoEncoder$Settings(int width, int height, int startBitrateKbps, int maxFramerate, int simulcastStreams) {
        a = width;
        b = height;
        c = startBitrateKbps;
        d = maxFramerate;
        e = simulcastStreams;
    }
}
