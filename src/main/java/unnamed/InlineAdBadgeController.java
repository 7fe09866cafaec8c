/*
 * Hosts one of two inline playback controllers inside a single FrameLayout and switches between
 * them per item. A "normal" controller built on a full-bleed layout serves non-landscape screens,
 * null data and full-bleed items; a second controller built on a landscape promoted or feed-entry
 * layout serves other landscape items. Either controller is rebuilt when its overlay presence
 * stops matching the item. present stores the item, lets updateController pick or build the
 * controller, swaps the container's child when the choice changed, reapplies the mute flag and
 * presents. Player attach and detach go through the optional reparenter, only for the normal
 * controller's surface.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlaybackLifecycleController;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class InlineAdBadgeController implements Presenter, InlinePlaybackTarget, InlinePlayableItem {
    public final Context context;
    private final ContentViewHolder callbacks;
    private final InlinePlaybackLifecycleController lifecycleController;
    private final ControllerDependencies dependencies;
    private final boolean useAdOverlay;
    private final boolean aligned;
    public final FrameLayout container;
    private final InlineExperimentFlags uiRegistry;
    private final Optional playerReparenter;
    private final int layoutRes;

    private InlinePlaybackController normalController;
    InlinePlaybackController current;
    private InlinePlaybackController adController;
    private InlineVideoData playerState;
    private Object data;
    private boolean muted;

    public InlineAdBadgeController(Context context, DefaultContentViewHolder callbacks, InlinePlaybackLifecycleController lifecycleController,
            ControllerDependencies dependencies, LazyProvider adSettings, InlineExperimentFlags uiRegistry,
            Optional playerReparenter, boolean useAdOverlay) {

        // The aligned flag picks the inner metadata layout kept in layoutRes, which both
        // controllers use unless the normal one needs the swap variant, and it also picks the
        // aligned promoted layout later.
        boolean aligned = LayoutConfigs.isAdBadgeAligned(adSettings.get());
        int layoutRes = aligned ? R.layout.inline_muted_metadata_stark_ad_badge_align : R.layout.inline_muted_metadata_stark_ad_badge;

        // Calling getClass on a null reference throws NullPointerException, so this and the
        // matching call below reject a null context or lifecycle controller up front.
        context.getClass();
        this.context = context;
        this.callbacks = callbacks;
        lifecycleController.getClass();
        this.lifecycleController = lifecycleController;
        this.dependencies = dependencies;
        this.useAdOverlay = useAdOverlay;
        this.layoutRes = layoutRes;
        this.aligned = aligned;
        this.container = new FrameLayout(context);

        this.uiRegistry = uiRegistry;
        this.playerReparenter = playerReparenter;
        // Must run before the addView below: updateController is what assigns current, so without
        // it current would still be null here. playerState is null at this point, so the padding
        // step inside is skipped.
        updateController(InlineVideoData.EMPTY);
        container.addView(current.getView());
    }

    /**
     * Compared with 2 elsewhere, the value of Configuration.ORIENTATION_LANDSCAPE.
     */
    private final int getOrientation() {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Inflates the outer layout without a parent and, when it has an inline_metadata_stub, fills
     * that stub with the inner layout; an outer layout without the stub comes back unchanged and
     * the inner id is ignored.
     */
    private View inflateLayout(int layoutResId, int innerLayoutResId) {
        View outerView = View.inflate(context, layoutResId, null);
        ViewStub innerStub = (ViewStub) outerView.findViewById(R.id.inline_metadata_stub);
        if (innerStub != null) {
            innerStub.setLayoutResource(innerLayoutResId);
            innerStub.inflate();
        }
        return outerView;
    }

    /**
     * Resolves every dependency from its provider on each call, so each rebuilt controller gets
     * whatever the providers return at that moment, then passes them with the callbacks, the
     * freshly inflated view, this presenter and the overlay flag to a new controller.
     */
    private InlinePlaybackController createController(ContentViewHolder callbacks, View view) {
        ControllerDependencies deps = this.dependencies;
        Context context = (Context) ((LazyProvider) deps.contextProvider).get();
        ThumbnailLoader thumbnailLoader = (ThumbnailLoader) ((LazyProvider) deps.thumbnailLoaderProvider).get();
        IconProvider iconProvider = (IconProvider) ((LazyProvider) deps.iconProviderProvider).get();
        QualityManager qualityManager = (QualityManager) ((LazyProvider) deps.qualityManagerProvider).get();
        ComponentRenderer componentRenderer = (ComponentRenderer) ((LazyProvider) deps.componentRendererProvider).get();
        InlineMetadataBinder metadataBinder = (InlineMetadataBinder) ((LazyProvider) deps.metadataBinderProvider).get();
        InlinePlaybackHelper playbackHelper = (InlinePlaybackHelper) ((LazyProvider) deps.playbackHelperProvider).get();
        VideoItemBinder videoItemBinder = (VideoItemBinder) ((LazyProvider) deps.videoItemBinderProvider).get();
        ButtonPresenterFactory buttonPresenterFactory = (ButtonPresenterFactory) ((LazyProvider) deps.buttonPresenterFactoryProvider).get();
        PresenterAdapterFactory adapterFactory = (PresenterAdapterFactory) ((LazyProvider) deps.adapterFactoryProvider).get();
        OverlayBinder overlayBinder = (OverlayBinder) ((LazyProvider) deps.overlayBinderProvider).get();
        MenuBinder menuBinder = (MenuBinder) ((LazyProvider) deps.menuBinderProvider).get();
        InlinePlayerFactory playerFactory = (InlinePlayerFactory) ((LazyProvider) deps.playerFactoryProvider).get();
        ScrollTracker scrollTracker = (ScrollTracker) ((LazyProvider) deps.scrollTrackerProvider).get();
        // Only resolved to make sure it is available; the controller does not take it.
        ((FeedExperimentFlags) deps.feedExperimentFlagsProvider.get()).getClass();
        ExperimentFlags ex = (ExperimentFlags) ((LazyProvider) deps.experimentFlagsProvider).get();
        InlineExperimentFlags ex2 = (InlineExperimentFlags) ((LazyProvider) deps.inlineExperimentFlagsProvider).get();
        LayoutExperimentFlags playerSettings = (LayoutExperimentFlags) ((LazyProvider) deps.layoutExperimentFlagsProvider).get();
        AccessibilityHelper accessibilityHelper = (AccessibilityHelper) ((LazyProvider) deps.accessibilityHelperProvider).get();

        return new InlinePlaybackController(
                context,
                thumbnailLoader,
                iconProvider,
                qualityManager,
                componentRenderer,
                metadataBinder,
                playbackHelper,
                videoItemBinder,
                buttonPresenterFactory,
                adapterFactory,
                overlayBinder,
                menuBinder,
                playerFactory,
                scrollTracker,
                ex,
                ex2,
                playerSettings,
                accessibilityHelper,
                callbacks,
                view,
                this,
                useAdOverlay
        );
    }

    /**
     * Sets the sponsored string on the ad_badge_label view when the layout has one; layouts
     * without it are left as they are.
     */
    private void bindAdBadgeLabel(View layout) {
        YouTubeTextView label = (YouTubeTextView) layout.findViewById(R.id.ad_badge_label);
        if (label != null) {
            label.setText(context.getString(R.string.sponsored_ad_badge));
        }
    }

    /**
     * Returns true only when current now points at a different controller object than before,
     * which tells present to replace the container's child. Example: orientation 2 with a
     * non-full-bleed item takes the second branch, while orientation 1, or a null item in any
     * orientation, takes the first.
     */
    private boolean updateController(InlineVideoData videoData) {
        // Whether the item has an overlay; it decides both the rebuild test and which layout
        // variant gets inflated.
        boolean isAd = InlinePlaybackController.hasOverlay(videoData);
        if (getOrientation() != 2 || videoData == null || InlineVideoDataUtil.isFullBleed(videoData)) {
            // A rebuild inflates a new view tree; otherwise the kept controller's itemView is
            // handed back to the callbacks as the content view.
            if (needsRebuild(this.normalController, isAd)) {
                // With a reparenter present, the layout variant meant for moving the player
                // between parents is used.
                int normalLayout = this.playerReparenter.isPresent()
                        ? R.layout.inline_muted_video_full_bleed_for_player_reparenting
                        : R.layout.inline_muted_video_full_bleed;

                this.normalController = createController(
                        this.callbacks,
                        inflateLayout(normalLayout, isAd ? R.layout.inline_muted_metadata_swap : this.layoutRes)
                );
            } else {
                this.callbacks.setContentView(this.normalController.itemView);
            }

            // present sets playerState before calling here, so this reads the item being
            // presented, or EMPTY when the model gave no data.
            InlineVideoData playerState = this.playerState;

            if (playerState != null) {
                Object playerResponse = playerState.renderer;
                if (playerResponse instanceof RichItemRenderer) {
                    int playabilityStatus = ((RichItemRenderer) playerResponse).style;
                    // Holds exactly when the mapped style is 2 or 3.
                    if (Enums.itemStyleFromValue(playabilityStatus) != 0 && Enums.itemStyleFromValue(playabilityStatus) == 3
                            || Enums.itemStyleFromValue(playabilityStatus) != 0 && Enums.itemStyleFromValue(playabilityStatus) == 2) {
                        View metadataView = this.normalController.itemView.findViewById(R.id.inline_muted_metadata);
                        if (metadataView != null) {
                            // Replaces only the top padding of the metadata view, keeping its
                            // start, end and bottom padding.
                            int shelfPadding = metadataView.getResources().getDimensionPixelSize(R.dimen.rounded_fullbleed_item_metadata_space);
                            metadataView.setPaddingRelative(metadataView.getPaddingStart(), shelfPadding, metadataView.getPaddingEnd(), metadataView.getPaddingBottom());
                        }
                    }
                }
            }

            // Runs for both rebuilt and reused controllers, so the label text is set every time
            // this branch is taken.
            bindAdBadgeLabel(this.normalController.itemView);

            InlinePlaybackController oldController = this.current;
            InlinePlaybackController newController = this.normalController;

            // Reference comparison: a rebuilt controller is a new object and so always counts as a
            // change.
            if (oldController == newController) {
                return false;
            } else {
                this.current = newController;
                return true;
            }

        } else {
            // Two landscape variants: with useAdOverlay a promoted-video layout with a rounded
            // thumbnail, otherwise a feed-entry layout whose post fields are hidden.
            if (needsRebuild(this.adController, isAd)) {
                if (this.useAdOverlay) {
                    // The timestamp-modernization layout takes precedence; the aligned choice only
                    // applies when that flag is off.
                    int adLayout = this.uiRegistry.isTimestampModernizationEnabled()
                            ? R.layout.promoted_video_item_land_stark_ad_badge_timestamp_modernization
                            : aligned ? R.layout.promoted_video_item_land_stark_ad_badge_align : R.layout.promoted_video_item_land_stark_ad_badge;
                    View container = inflateLayout(adLayout, this.layoutRes);
                    InlinePlaybackController newController = createController(this.callbacks, container);
                    this.adController = newController;
                    View thumb = container.findViewById(R.id.thumbnail_layout);
                    // Clipping to the outline, which follows the rounded background drawable set
                    // next, gives the thumbnail rounded corners.
                    thumb.setClipToOutline(true);
                    thumb.setBackgroundResource(R.drawable.bg_video_thumb_rounded);
                    this.bindAdBadgeLabel(container);
                } else {
                    boolean swap = isAd;
                    // An item with an overlay gets the swap variant of the feed entry.
                    int adLayout = !swap ? R.layout.video_feed_entry : R.layout.video_feed_entry_swap;
                    InlinePlaybackController newController = createController(this.callbacks, inflateLayout(adLayout, this.layoutRes));
                    this.adController = newController;

                    View view = newController.getView();
                    // hide post author and text
                    ViewUtils.setVisible(view.findViewById(R.id.post_author), false);
                    ViewUtils.setVisible(view.findViewById(R.id.post_text), false);
                }

            } else {
                // Same reuse as the other branch: the kept controller's itemView becomes the
                // content view again.
                this.callbacks.setContentView(this.adController.itemView);
            }

            InlinePlaybackController newController = this.adController;
            InlinePlaybackController oldController = this.current;
            if (oldController == newController) {
                return false;
            } else {
                this.current = newController;
                return true;
            }
        }
    }

    // A controller is rebuilt when missing or when its overlay no longer matches the wanted layout.
    private static boolean needsRebuild(InlinePlaybackController existingController, boolean isAd) {
        // Parsed as (overlayController != null) != isAd. Example: a controller with an overlay and
        // an item without one gives true != false, so it is rebuilt; a match on both sides gives
        // false and the controller is kept.
        return existingController == null || existingController.overlayController != null != isAd;
    }

    @Override
    public final View getPlayerContainer() {
        // Landscape items that are not full-bleed get null, so no player container is offered for
        // the landscape layout; otherwise the current controller's container is returned.
        InlinePlaybackController controller = this.current;
        if (controller != null) {
            if (getOrientation() == 2) {
                InlineVideoData playerState = this.playerState;
                if (playerState != null && !InlineVideoDataUtil.isFullBleed(playerState)) {
                    return null;
                }
            }
            return controller.playerContainer;
        }
        return null;
    }

    /**
     * Index 0 is treated as inactive. Overlay callbacks fire only when the current controller has
     * an overlay and its own video data has one. Any non-zero index activates through the
     * lifecycle controller, passing 2 for index 2 and 0 otherwise, e.g. index 1 gives
     * activate(..., 0); index 0 deactivates. current is assumed non-null, which the constructor
     * ensures.
     */
    @Override
    public final PlaybackTransition onPlaybackStateChanged(int index) {
        InlinePlaybackController controller = this.current;
        InlineOverlayController controllerOverlays = controller.overlayController;
        if (controllerOverlays != null) {
            if (Enums.isPlaybackActive(index) && InlinePlaybackController.hasOverlay(controller.videoData)) {
                controllerOverlays.onActive();
            } else if (index == 0 && InlinePlaybackController.hasOverlay(controller.videoData)) {
                controllerOverlays.onInactive();
            }
        }
        InlinePlaybackLifecycleController lifecycleController = this.lifecycleController;
        if (index != 0) {
            return lifecycleController.activate(this.playerState, this, index != 2 ? 0 : 2);
        } else {
            return lifecycleController.deactivate(this.playerState);
        }
    }

    /**
     * Acts only when a reparenter exists and the normal controller has a player surface; the
     * controller is marked detached before the holder takes the surface. The landscape controller
     * is never touched.
     */
    @Override
    public final void detachPlayer() {
        Optional optional = this.playerReparenter;
        if (optional.isPresent()) {
            if (this.normalController != null) {
                if (this.normalController.playerSurface != null) {
                    this.normalController.setPlayerAttached(false);
                    ((InlinePlayerHolder) optional.get()).detachPlayer(this.normalController.playerSurface);
                }
            }
        }
    }

    /**
     * The flag is stored even when no normal controller exists so present can reapply it later.
     * The controller is updated only when its flag differs, and switching to muted puts the cached
     * thumbnail bitmap back into the thumbnail view.
     */
    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
        InlinePlaybackController normalController = this.normalController;
        if (normalController != null && normalController.muted != muted) {
            normalController.muted = muted;
            if (muted) {
                Bitmap bitmap = normalController.thumbnailBitmap;
                if (bitmap != null) {
                    normalController.thumbnailBinder.setImage(normalController.thumbnailView, bitmap);
                }
            }
        }
    }

    @Override
    public final PlaybackOverlayProvider getOverlayProvider() {
        return null;
    }

    @Override
    public final void present(PresentContext presentContext, Object obj) {
        // Reference kept only for isSameItem and cleared by unbind.
        this.data = obj;
        InlineVideoData videoData = InlineVideoDataUtil.fromModel(obj);
        // playerState never stays null here, but updateController gets the raw value, so a null
        // model still takes the full-bleed branch.
        this.playerState = videoData == null ? InlineVideoData.EMPTY : videoData;

        // A changed controller means its view must replace the old one as the container's only
        // child.
        if (updateController(videoData)) {
            FrameLayout frameLayout = this.container;
            frameLayout.removeAllViews();
            frameLayout.addView(this.current.getView());
        }

        // Reapplied on every present because the controller may have just been rebuilt and not yet
        // seen the stored flag.
        this.setMuted(this.muted);
        this.current.present(presentContext, this.playerState);
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final InlineItemDescriptor getDescriptor() {
        return null;
    }

    /**
     * Mirror of detachPlayer: the controller is marked attached before the holder receives its
     * surface.
     */
    @Override
    public final void attachPlayer() {
        Optional optional = this.playerReparenter;
        if (optional.isPresent()) {
            if (this.normalController != null) {
                if (this.normalController.playerSurface != null) {
                    this.normalController.setPlayerAttached(true);
                    ((InlinePlayerHolder) optional.get()).attachPlayer(this.normalController.playerSurface);
                }
            }
        }
    }

    @Override
    public final boolean isSameItem(InlinePlayableItem item) {
        // Compares the presented models by reference, not by equals, so two presenters match only
        // while bound to the very same object.
        return item instanceof InlineAdBadgeController && ((InlineAdBadgeController) item).data == this.data;
    }

    /**
     * Both controllers are unbound but kept for the next present; the stored state is reset, so
     * the next present applies unmuted unless setMuted is called again.
     */
    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        Presenter adController = this.adController;
        if (adController != null) {
            adController.unbind(unbindContext);
        }
        Presenter normalController = this.normalController;
        if (normalController != null) {
            normalController.unbind(unbindContext);
        }
        this.muted = false;
        this.playerState = null;
        this.data = null;
    }
}
