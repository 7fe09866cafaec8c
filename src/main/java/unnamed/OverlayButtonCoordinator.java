/*
 * Holds the overlay's buttons and the views that follow the controls' visibility. Until the public
 * views field is set, registerView parks views in pendingViews, overflowButton returns null and
 * follow does nothing. Afterwards registerView wraps each view in an AnimatedView with
 * views.fadeDuration, and follow applies one ControlsVisibility's visible and animated flags to
 * the five fixed views and then to every registered one. The constructor builds its own three
 * autoplay buttons, three image views and a button binder that shares the logger.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay's top and side buttons, the title and the autoplay buttons: once the controls are
 * inflated it has their views, and they, with the views registered to it, show and hide with the
 * controls (stateChanges). Views registered before then wait in pendingViews.
 */
public final class OverlayButtonCoordinator {
    /**
     * Null until set from outside; registerView, overflowButton and follow all branch on it.
     */
    public OverlayViews views;
    public final EventStream stateChanges;
    public final IconFactoryDeps iconFactoryDeps;
    public IconController iconController;
    public final OverlayPositioner positioner;
    public final ButtonsPanel buttonsPanel;
    public final TitleController titleController;
    public final AutoplayButton autoplayPreview;
    public final AutoplayButton autoplayToggle;
    public final AutoplayButton musicDeeplinkButton;
    public final ZoomIndicator zoomIndicator;
    /**
     * Views registered while views was null, kept as plain views with no AnimatedView wrapper.
     */
    public final List<View> pendingViews = new ArrayList<>();
    /**
     * Wrapped views created after views is set, using its fade duration with GONE as the hidden
     * state.
     */
    private final List<AnimatedView> registered = new ArrayList<>();
    public final AdSettings config;
    public final ImageView actionButton;
    public final ImageView secondaryActionButton;
    public final ImageView extraButton;
    public final OverlayButtonBinder buttonBinder;
    public final boolean useModernIcons;
    public final IconResolver iconResolver;
    final InteractionLogger logger;
    final InteractionTracker player;

    public OverlayButtonCoordinator(Context context, ControlsStateBus bus, InteractionTracker player, AdSettings config,
            IconFactoryDeps iconFactoryDeps, OverlayPositioner positioner, ButtonsPanel buttonsPanel,
            TitleController titleController, ZoomIndicator zoomIndicator, IconResolver iconResolver,
            InteractionLogger logger, ExperimentFlags flags) {
        this.stateChanges = bus.visibility;
        this.player = player;
        this.config = config;
        this.iconFactoryDeps = iconFactoryDeps;
        this.positioner = positioner;
        this.buttonsPanel = buttonsPanel;
        this.titleController = titleController;
        this.zoomIndicator = zoomIndicator;
        this.iconResolver = iconResolver;
        this.logger = logger;
        // Only the toggle gets the player; the preview and music deeplink buttons are built with
        // null.
        autoplayPreview = new AutoplayButton(null);
        autoplayToggle = new AutoplayButton(player);
        musicDeeplinkButton = new AutoplayButton(null);
        actionButton = new ImageView(context);
        secondaryActionButton = new ImageView(context);
        extraButton = new ImageView(context);
        buttonBinder = new OverlayButtonBinder(logger);
        // The flag is read once, with false as the default, so a later change does not reach this
        // instance.
        useModernIcons = flags.isEnabled(AppComponent.NEW_ICONS, false);
    }

    /** Has the view show and hide with the controls, once they are inflated. */
    public void registerView(View view) {
        // The fade duration comes from views, so no AnimatedView can be made before it is set.
        if (views == null) {
            pendingViews.add(view);
        } else {
            registered.add(new AnimatedView(view, views.fadeDuration, View.GONE));
        }
    }

    public TouchImageView overflowButton() {
        // The cast assumes the overflow slot holds a TouchImageView.
        return views == null ? null : (TouchImageView) views.overflowButton.view;
    }

    void follow(ControlsVisibility visibility) {
        if (views == null) {
            return;
        }
        // The fixed views change before the registered ones, all with the same visible and
        // animated values.
        for (AnimatedView view : new AnimatedView[] {views.topButton, views.overflowButton, views.startButton,
                views.bottomButton, views.titleContainer}) {
            view.setVisible(visibility.visible, visibility.animated);
        }
        for (AnimatedView view : registered) {
            view.setVisible(visibility.visible, visibility.animated);
        }
    }
}
