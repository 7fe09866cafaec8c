package unnamed;

/** Why a download failed. */
public enum umw {
    GROUP_NOT_FOUND_ERROR
}
