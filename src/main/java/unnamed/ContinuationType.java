package unnamed;

/**
 * What a continuation asks for: the next page of a list, or the list again.
 */
public enum ContinuationType {
    NEXT,
    RELOAD
}
