package unnamed;

import android.os.CountDownTimer;

/**
 * The watch page's autoplay: each video loaded queues the next one (autoplayState); when it ends
 * with autoplay on, the countdown to the next video starts, which plays it when it runs out. The
 * autoplay check says whether autoplay may run here (a flag).
 */
public final class WatchController {
    static final long AUTOPLAY_COUNTDOWN_MILLIS = 5_000L;

    public AutoplayState autoplayState;
    public final LazyProvider autoplayCheckProvider;
    public CountDownTimer countdown;
    private final InteractionTracker player;

    public WatchController(InteractionTracker player, ExperimentFlags flags) {
        this.player = player;
        FeatureGate check = () -> flags.isEnabled(45414009L, true);
        autoplayCheckProvider = () -> check;
        player.videoStates.subscribe(event -> {
            PlaybackStatus status = ((PlaybackState) event).status;
            if (status == PlaybackStatus.NEW) {
                // A video loaded during a countdown stops it, so it does not skip that video.
                if (countdown != null) {
                    countdown.cancel();
                }
                autoplayState = new AutoplayState(this);
            } else if (status == PlaybackStatus.ENDED && autoplayState != null && !autoplayState.started && hasAutoplay()) {
                startCountdown(autoplayState);
            }
        });
    }

    private void startCountdown(AutoplayState state) {
        state.started = true;
        countdown = new CountDownTimer(AUTOPLAY_COUNTDOWN_MILLIS, 1_000L) {
            @Override
            public void onTick(long remainingMillis) {
            }

            @Override
            public void onFinish() {
                state.done = true;
                player.next();
            }
        };
        countdown.start();
    }

    public boolean hasAutoplay() {
        return player.autoplay;
    }

    /** Stops the countdown where it is. */
    public void pause() {
        countdown.cancel();
    }

    public boolean isInFullscreen() {
        return player.playerType == PlayerType.FULLSCREEN;
    }
}
