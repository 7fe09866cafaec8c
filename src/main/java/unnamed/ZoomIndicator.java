/*
 * Keeps a label over the player in step with its zoom state. The constructor registers the
 * indicator with the player, each zoom change calls update, and update passes the player's current
 * zoomed flag to the container's setVisible. Nothing shows until the container and label have been
 * set from outside.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The zoom indicator: it shows while the player's video is zoomed to fill, and a tap zooms it back.
 */
public final class ZoomIndicator implements VideoZoomListener {
    public AnimatedView container;
    public TextView label;
    public String autoZoomText;
    public final PlayerPool playerPool;
    public final LazyProvider elementBinderProvider;
    public final InteractionLogger veTracker;
    public View.OnLayoutChangeListener layoutListener;
    public VisibilityListener visibilityListener;
    final InteractionTracker player;

    public ZoomIndicator(InteractionTracker player, PlayerPool playerPool, LazyProvider elementBinderProvider,
            InteractionLogger veTracker) {
        this.player = player;
        this.playerPool = playerPool;
        this.elementBinderProvider = elementBinderProvider;
        this.veTracker = veTracker;
        player.addListener(this);
    }

    @Override
    public void onVideoZoomChanged(boolean zoomed) {
        update();
    }

    public void update() {
        // Skipped until a container is attached; the label must be set by then as well, or setText
        // fails.
        if (container != null) {
            label.setText(autoZoomText);
            container.setVisible(player.zoomed, true);
        }
    }
}
