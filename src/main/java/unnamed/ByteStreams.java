package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads streams.
 */
public final class ByteStreams {
    private ByteStreams() {
    }

    /** All the bytes left in the stream. */
    public static byte[] d(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
