package unnamed;

/**
 * Told when a scrub of the time bar starts or ends.
 */
public interface ScrubListener {
    void setScrubbingActive(boolean active);
}
