package unnamed;

/**
 * What the live mode screen asks of the go-live flow: open the stream or its setup, move between the
 * steps, and the stream's orientation.
 */
public interface ModeCallbacks {
    void openStream(String videoId);

    void openScheduledStream(String videoId);

    void openStreamWithSettings(String videoId, StreamSettings settings, Boolean vertical);

    void startStream(String videoId, int orientation);

    void launchSetup();

    void onStepFinished(int step);

    void onSetupFinished();

    void onSetupSkipped();

    void onBackFromSetup();

    void onSettingsDone();

    void onSettingsCancelled();

    void onEnablementComplete();

    void onVisible();

    void resetToLiveMode();

    int getOrientation();

    void setOrientationMode(int orientation);

    void updateOrientation(int orientation);
}
