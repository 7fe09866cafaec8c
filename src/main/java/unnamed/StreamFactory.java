package unnamed;

/**
 * Makes the stream that a reel's overlay follows while it is attached (accessibility turned on and off).
 */
public interface StreamFactory {
    EventStream create();
}
