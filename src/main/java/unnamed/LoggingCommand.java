package unnamed;

import com.google.protobuf.ByteString;

/**
 * The command whose element a reel's overlay logs: its tracking params (bit 8 of bitField0).
 */
public final class LoggingCommand {
    public int bitField0;
    public ByteString trackingParams = ByteString.EMPTY;
}
