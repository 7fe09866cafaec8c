package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads streams.
 */
public final class aset {
    private aset() {
    }

    /** All the bytes left in the stream. */
    public static byte[] d(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
