package unnamed;

import java.util.List;

/** A track of the project and its segments, in time order. */
public final class Track {
    public final long id;
    public final List segments;

    public Track(long id, List segments) {
        this.id = id;
        this.segments = segments;
    }
}
