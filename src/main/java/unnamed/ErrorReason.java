package unnamed;

/** Why a video can't be downloaded. */
public enum ErrorReason {
    NOT_PLAYABLE,
    NO_STREAMING_DATA
}
