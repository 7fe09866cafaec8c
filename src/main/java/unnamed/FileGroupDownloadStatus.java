package unnamed;

/** How far a file group has downloaded. */
public enum FileGroupDownloadStatus {
    NONE,
    DOWNLOAD_COMPLETE
}
