package unnamed;

/**
 * Which camera faces the stream.
 */
public interface CameraSwitchListener {
    int getCurrentLensFacing();

    void onCameraFacingChanged(String facing);
}
