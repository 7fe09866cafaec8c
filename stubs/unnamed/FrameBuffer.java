// Stand-in for WebRTC's frame buffer, which is not here: a frame's ARGB pixels, row by row.
package unnamed;

public final class FrameBuffer {
    public final int width;
    public final int height;
    public final int[] argb;

    public FrameBuffer(int width, int height, int[] argb) {
        this.width = width;
        this.height = height;
        this.argb = argb;
    }
}
