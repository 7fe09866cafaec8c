/*
 * Makes the overlay's bottom button a fullscreen toggle. refresh picks the exit or enter icon from
 * the tracker's current player type and sets a click listener that switches to the other type. The
 * constructor's subscription reruns refresh on each player type change from the bus.
 */
package unnamed;

import java.util.Optional;

import anddea.youtube.R;

/**
 * The bottom button: it takes the player full screen, or back out of it, as it shows.
 */
public final class ButtonsPanel implements OverlayHost {
    /**
     * Stays empty until overlay views are attached, and refresh does nothing until then.
     */
    public Optional<OverlayViews> views = Optional.empty();
    public final ControlsStateBus registry;
    private final InteractionTracker player;

    public ButtonsPanel(ControlsStateBus registry, InteractionTracker player) {
        this.registry = registry;
        this.player = player;
        registry.playerType.subscribe(type -> refresh());
    }

    public void refresh() {
        views.ifPresent(overlayViews -> {
            android.widget.ImageView button = (android.widget.ImageView) overlayViews.bottomButton.view;
            boolean fullscreen = player.playerType == PlayerType.FULLSCREEN;
            button.setImageResource(fullscreen ? R.drawable.yt_outline_experimental_player_full_exit_vd_theme_24
                    : R.drawable.yt_outline_experimental_player_full_enter_vd_theme_24);
            // Leaving fullscreen always goes to MAXIMIZED.
            button.setOnClickListener(clicked -> player.setPlayerType(fullscreen ? PlayerType.MAXIMIZED : PlayerType.FULLSCREEN));
        });
    }
}
