package unnamed;

import java.time.Duration;

/**
 * Records the camera's segments into the creation session: a recording started and stopped adds
 * a segment of its length, and the last one can be deleted. Each change is published as the
 * segment count, as the session on the activity's EventBus, and as camera events there.
 */
public final class SegmentRecorder {
    private final EventBus eventBus;
    private final CreationSession session;
    /** The number of recorded segments. */
    public final EventSubject segmentCount;

    public SegmentRecorder(EventBus eventBus, CreationSession session) {
        this.eventBus = eventBus;
        this.session = session;
        this.segmentCount = EventSubject.withInitialValue(session.segments.size());
        eventBus.setSession(session);
    }

    public void startRecording() {
        eventBus.post(new CameraStateEvent(true));
    }

    public void stopRecording(Duration length) {
        session.segments.add(length);
        eventBus.post(new CameraStateEvent(false));
        changed();
    }

    public void deleteLastSegment() {
        if (!session.segments.isEmpty()) {
            session.segments.remove(session.segments.size() - 1);
            changed();
        }
    }

    private void changed() {
        segmentCount.publish(session.segments.size());
        eventBus.setSession(session);
        eventBus.post(new CameraSessionEvent());
    }
}
