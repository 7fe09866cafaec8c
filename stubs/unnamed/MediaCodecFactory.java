// Stand-in for WebRTC's codec factory, which is not here: the platform's MediaCodec of the name.
package unnamed;

import android.media.MediaCodec;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class MediaCodecFactory {
    private MediaCodecFactory() {
    }

    public static MediaCodec create(String codecName) {
        try {
            return MediaCodec.createByCodecName(codecName);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
