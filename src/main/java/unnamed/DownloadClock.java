package unnamed;

/** The clock: d is the time now in milliseconds. */
public interface DownloadClock {
    long d();
}
