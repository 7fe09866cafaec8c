package unnamed;

/**
 * The camera started or stopped recording.
 */
public final class CameraStateEvent {
    public final boolean recording;

    public CameraStateEvent(boolean recording) {
        this.recording = recording;
    }
}
