// Stand-in for WebRTC's SurfaceTextureHelper factory, which is not here: makes the helper on the
// handler's thread (case 4).
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class TextureHelperFactory implements Callable {
    private final EglContext eglContext;
    private final Handler handler;
    private final int index;

    public TextureHelperFactory(EglContext eglContext, Handler handler, FrameConverter frameConverter, int index) {
        this.eglContext = eglContext;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Object call() {
        if (index != 4) {
            throw new IllegalStateException("No case " + index);
        }
        return new TextureHelper(eglContext, handler);
    }
}
