package unnamed;

/**
 * The recording session on the camera: whether it mirrors the picture, records, or has stopped.
 */
public final class CameraSession {
    public boolean mirrored;
    public boolean recording;
    public boolean stopped;

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void stop() {
        stopped = true;
        recording = false;
    }
}
