package com.google.android.apps.youtube.app.common.ui.inline;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import unnamed.InlinePlaybackTarget;
import unnamed.InlineVideoData;
import unnamed.InteractionTracker;
import unnamed.PlaybackTransition;
import unnamed.PlaybackUpdate;
import unnamed.ThumbnailDetails;
import unnamed.VideoItem;

/**
 * Plays feed items inline on the app's player, one at a time. Activating an item loads its video
 * and plays it, muted unless the mode is 2 (with sound), in the item, which takes the player from
 * the item played before; activating the playing item again only changes its sound. Deactivating
 * the playing item pauses the player and the item gives it back.
 */
public final class InlinePlaybackLifecycleController {
    private final InteractionTracker player;
    private InlinePlaybackTarget target;
    private InlineVideoData videoData;

    public InlinePlaybackLifecycleController(InteractionTracker player) {
        this.player = player;
    }

    public PlaybackTransition activate(InlineVideoData videoData, InlinePlaybackTarget target, int mode) {
        boolean muted = mode != 2;
        target.setMuted(muted);
        if (target != this.target || videoData != this.videoData) {
            if (this.target != null) {
                this.target.detachPlayer();
            }
            this.target = target;
            this.videoData = videoData;
            player.loadInline(new PlaybackUpdate(new VideoItem(videoData.durationMillis, null, null),
                    new PlayerResponseModel(videoData.videoId, videoData.title, ThumbnailDetails.DEFAULT_INSTANCE, null, null)));
            target.attachPlayer();
            player.play();
        }
        player.setMuted(muted);
        return PlaybackTransition.STARTED;
    }

    public PlaybackTransition deactivate(InlineVideoData videoData) {
        if (target == null || videoData != this.videoData) {
            return PlaybackTransition.NONE;
        }
        player.pause();
        target.detachPlayer();
        target = null;
        this.videoData = null;
        return PlaybackTransition.STOPPED;
    }
}
