// Stand-in for WebRTC's decoder texture listener, which is not here: latches each frame that the
// decoder's codec renders into the helper's texture.
package unnamed;

import android.graphics.SurfaceTexture;

public final class DecoderTextureListener implements SurfaceTexture.OnFrameAvailableListener {
    private final TextureHelper helper;

    public DecoderTextureListener(HardwareVideoDecoder decoder, TextureHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        helper.surfaceTexture.updateTexImage();
    }
}
