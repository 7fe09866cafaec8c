package unnamed;

/** What a track draws for a segment. */
public interface SegmentBody {
    int getColor();
}
