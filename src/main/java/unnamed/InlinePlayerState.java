package unnamed;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;

/**
 * The inline player as its holder moves it: its view, its config (from the provider) and the flags.
 */
public final class InlinePlayerState {
    public final LazyProvider playerProvider;
    public final InlinePlayerContainer player;
    public final ExperimentFlags experiments;

    public InlinePlayerState(LazyProvider playerProvider, InlinePlayerContainer player, ExperimentFlags experiments) {
        this.playerProvider = playerProvider;
        this.player = player;
        this.experiments = experiments;
    }
}
