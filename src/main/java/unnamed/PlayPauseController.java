/*
 * Keeps an image button's icon and spoken label in step with the playback state passed to n, and
 * turns a tap into a play or pause call on the player. The constructor sets the click listener
 * first and then calls n with the player's current status, so the button is right before any later
 * state arrives. n can then be called again with each new state.
 */
package unnamed;

import android.widget.ImageView;

import anddea.youtube.R;

/**
 * The play/pause button: it shows play, pause or replay as the playback state says, and a tap plays,
 * pauses or replays the player. It fades with the controls (animator).
 */
public final class PlayPauseController implements OverlayHost {
    public OverlayPanel panel;
    public final AnimatedView animator;
    private final ImageView view;
    private final InteractionTracker player;

    public PlayPauseController(AdSettings config, LazyProvider loggerRef, LazyProvider iconAnimatorRef,
            LazyProvider iconsRef, LazyProvider stateRef, OverlayPanel panel, ImageView view, InteractionTracker player,
            ExperimentFlags flags, IconResolver iconResolver, DrawableCache drawableCache, PlayerPool playerPool) {
        this.panel = panel;
        this.view = view;
        this.player = player;
        animator = new AnimatedView(view, 0, android.view.View.GONE);
        view.setOnClickListener(clicked -> {
            // A tap while PLAYING pauses; in every other status, ENDED included, the tap calls
            // play.
            if (player.status == PlaybackStatus.PLAYING) {
                player.pause();
            } else {
                player.play();
            }
        });
        n(new PlaybackState(player.status, false));
    }

    @Override
    public void n(PlaybackState state) {
        boolean playing = state.status == PlaybackStatus.PLAYING;
        boolean ended = state.status == PlaybackStatus.ENDED;
        // ENDED picks the replay icon. Any status besides PLAYING and ENDED, such as PAUSED or
        // NEW, shows play.
        view.setImageResource(playing ? R.drawable.quantum_ic_pause_white_24
                : ended ? R.drawable.yt_outline_replay_arrow_black_24 : R.drawable.quantum_ic_play_arrow_white_24);
        view.setContentDescription(view.getContext().getString(playing ? R.string.accessibility_pause
                : ended ? R.string.accessibility_replay : R.string.accessibility_play));
    }
}
