// Stand-in for WebRTC's SurfaceTextureHelper, which is not here: a SurfaceTexture on the context's
// texture, whose frames go to its listener on its handler's thread once setListenerTask has run.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

public final class TextureHelper {
    public final SurfaceTexture surfaceTexture;
    public final Handler handler;
    public DecoderTextureListener pendingListener;
    public DecoderTextureListener listener;
    public final Runnable setListenerTask;

    TextureHelper(EglContext eglContext, Handler handler) {
        this.handler = handler;
        surfaceTexture = new SurfaceTexture(eglContext.textureId);
        setListenerTask = () -> surfaceTexture.setOnFrameAvailableListener(listener, handler);
    }
}
