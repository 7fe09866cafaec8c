package unnamed;

/** Why a download failed. */
public enum DownloadResultCode {
    GROUP_NOT_FOUND_ERROR
}
