package unnamed;

/**
 * A point in time, as seconds and nanoseconds since the epoch.
 */
public final class ProtoTimestamp {
    public final long seconds;
    public final int nanos;

    public ProtoTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProtoTimestamp && seconds == ((ProtoTimestamp) obj).seconds && nanos == ((ProtoTimestamp) obj).nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }
}
