package unnamed;

/**
 * Takes pairs of strings, a key and its value.
 */
public interface StringPairSink {
    void put(String key, String value);
}
