package unnamed;

import java.io.InputStream;

/**
 * The body of an upload: a stream of the given length, read in chunks of the buffer size.
 */
public final class UploadBody {
    public final InputStream stream;
    public final long length;
    public final int bufferSize;

    public UploadBody(InputStream stream, long length, int bufferSize) {
        this.stream = stream;
        this.length = length;
        this.bufferSize = bufferSize;
    }
}
