package unnamed;

/** The state of a project made with the camera: how long its video may last. */
public interface CameraProjectState extends ProjectState {
    long maxDurationMs();
}
