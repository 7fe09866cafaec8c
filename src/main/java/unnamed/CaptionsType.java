package unnamed;

/**
 * What the captions of a video are in.
 */
public enum CaptionsType {
    CAPTIONS_EXIST
}
