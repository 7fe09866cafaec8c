package unnamed;

/** How far a file group has downloaded. */
public enum unp {
    NONE,
    DOWNLOAD_COMPLETE
}
