// Stand-in for WebRTC's shared EGL context, which is not here: the GL context that the decoder's
// textures are made in.
package unnamed;

public final class EglContext {
    /** The name of the texture that a decoder's SurfaceTexture gets. */
    public final int textureId;

    public EglContext(int textureId) {
        this.textureId = textureId;
    }
}
