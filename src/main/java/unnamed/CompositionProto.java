package unnamed;

import java.util.List;

/** The composition handed to the renderer: the ids of the tracks that hold segments, and how long it lasts (null when unknown). */
public final class CompositionProto {
    public final List trackIds;
    public final DurationProto duration;

    public CompositionProto(List trackIds, DurationProto duration) {
        this.trackIds = trackIds;
        this.duration = duration;
    }
}
