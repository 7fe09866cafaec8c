package unnamed;

import java.util.Optional;

/**
 * What the reel's player tells an overlay over it: its state, progress, buffering and new videos,
 * and the frame it shows.
 */
public interface ReelPlayerListener {
    void onPlayerStateEvent(PlaybackState event);

    void onPlaybackStateChanged(int state);

    void onProgressUpdate(PlaybackProgress update);

    void onBufferingStarted();

    void onSurfaceReady();

    void onBindVideo();

    void onVisibilityStream(EventStream stream);

    void releaseFrame();

    Optional getFrameHandler();

    ScaleSpec getScaleMode(ReelVideoInfo videoInfo);

    int getPlayerType();
}
