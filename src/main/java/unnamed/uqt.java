package unnamed;

/** A file that groups share is missing from the device. */
public final class uqt extends Exception {
    public uqt(String message) {
        super(message);
    }
}
