package unnamed;

/**
 * Starts and stops recording.
 */
public interface RecordingListener {
    void startRecording();

    void stopRecording();
}
