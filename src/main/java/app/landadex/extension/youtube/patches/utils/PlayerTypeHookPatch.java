package app.landadex.extension.youtube.patches.utils;

import unnamed.PlaybackStatus;

/**
 * Tells the extension the player's playback status, which its patches read.
 */
public final class PlayerTypeHookPatch {
    public static PlaybackStatus videoState;

    public static void setVideoState(PlaybackStatus status) {
        videoState = status;
    }
}
