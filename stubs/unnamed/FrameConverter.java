// Stand-in for WebRTC's YUV converter, which is not here: turns an ARGB frame into I420 (BT.601),
// each chroma sample from the top-left pixel of its 2x2 block.
package unnamed;

import org.webrtc.VideoFrame$I420Buffer;

public final class FrameConverter {
    public VideoFrame$I420Buffer toI420(FrameBuffer frame) {
        int w = frame.width;
        int h = frame.height;
        int cw = (w + 1) / 2;
        byte[] y = new byte[w * h];
        byte[] u = new byte[cw * ((h + 1) / 2)];
        byte[] v = new byte[u.length];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int p = frame.argb[row * w + col];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                y[row * w + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    int c = (row / 2) * cw + col / 2;
                    u[c] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[c] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return new VideoFrame$I420Buffer(w, h, y, u, v);
    }
}
