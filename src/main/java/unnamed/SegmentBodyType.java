package unnamed;

/** The kind of a segment. */
public enum SegmentBodyType {
    VIDEO, TEXT, MUSIC, VOICEOVER
}
