package unnamed;

/** The stats of a vetting: x counts one more run. */
public interface FileSourceVettingStats {
    void x();
}
