package unnamed;

/**
 * A length of time as the server sends it: seconds and nanoseconds.
 */
public final class DurationProto {
    public static final DurationProto DEFAULT_INSTANCE = new DurationProto();
    public long seconds;
    public int nanos;
}
