package unnamed;

/**
 * Gives the camera and its recording session.
 */
public interface CameraListener {
    CameraAccessor getCameraAccessor();

    CameraSession getCameraSession();
}
