package unnamed;

/**
 * The kind of a set of timeline markers.
 */
public enum MarkerType {
    CHAPTER
}
