package unnamed;

import java.time.Duration;
import java.util.Optional;

/**
 * The trim screen's state over a recording: the position that its player has reached and the trim
 * end sought, with the streams that the screen's presenters follow.
 */
public final class TrimController {
    public final CreationSession recording;
    /** The position (a Duration) that the trim's player has reached; the component publishes the player's. */
    public final EventSubject positionSource = EventSubject.withInitialValue(Duration.ZERO);
    /** The trim end sought (an Optional of a Duration), empty until one is. */
    public final EventSubject seekState = EventSubject.withInitialValue(Optional.empty());
    public final TrimStreams streams;

    public TrimController(CreationSession recording) {
        this.recording = recording;
        this.streams = new TrimStreams(seekState, EventSubject.withInitialValue(recording.segments), positionSource);
    }
}
