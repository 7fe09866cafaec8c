// Stand-in for WebRTC's hardware video decoder, which is not here: it decodes with the platform's
// MediaCodec of the name it is given, into a texture's Surface when it has a shared EGL context.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoDecoder$Callback;

public final class HardwareVideoDecoder {
    public final String codecName;
    public final String mimeType;
    /** A ValueHolder of the shared EglContext; its value is null for byte-buffer output. */
    public final Object eglContextHolder;
    public MediaCodec codec;
    public VideoDecoder$Callback callback;
    public TextureHelper textureHelper;
    public Surface surface;
    public DecoderTextureListener textureListener;

    public HardwareVideoDecoder(String codecName, String mimeType, ValueHolder eglContextHolder) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.eglContextHolder = eglContextHolder;
    }

    public boolean useSurface() {
        return ((ValueHolder) eglContextHolder).value != null;
    }

    /** Releases the codec of an earlier init. */
    public void prepare() {
        if (codec != null) {
            codec.release();
            codec = null;
        }
    }

    /** Starts the codec at the size given, onto the surface if there is one. */
    public VideoCodecStatus initDecode(int width, int height) {
        codec.configure(MediaFormat.createVideoFormat(mimeType, width, height), surface, null, 0);
        codec.start();
        return VideoCodecStatus.OK;
    }
}
