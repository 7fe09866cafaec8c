package unnamed;

/**
 * What a screencast sends: the microphone, the camera, the chat, and whether it is paused.
 */
public final class ScreencastSettings {
    public boolean micEnabled = true;
    public boolean cameraEnabled = true;
    public boolean chatEnabled = true;
    public boolean paused;
}
