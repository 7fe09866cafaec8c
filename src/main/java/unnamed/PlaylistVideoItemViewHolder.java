/*
 * Binds one playlist video entry, carried in a CachedItem, to a row view and tears the binding
 * down again for reuse. The constructor looks up the child views once, picks the classic or modern
 * offer button, and wraps the row in a ListItemHost. present reads each optional field of the
 * renderer only when its presence bit is set, fills the text, thumbnail, badge and menu views, and
 * lazily inflates the watched overlay and drag handle from stubs. When a drag controller and drag
 * source are in the context, present registers the row with them, and the drag callbacks swap its
 * background. unbind undoes each registration, listener, margin and overlay that present set up,
 * so a recycled holder starts clean; both methods may store a resolved element on the CachedItem,
 * and present reuses it on later binds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;
import com.google.android.libraries.youtube.rendering.ui.badge.DurationBadgeView;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlaylistVideoItemViewHolder extends BaseVideoItemPresenter implements ItemDragListener, SwipeableItem, Presenter {
    public final OfflineHelper offlineHelper;
    public InlineElementPresenter overlayController;
    private final ItemViewFlags experimentFlags2;
    private final LazyProvider styleProvider;
    private final ElementResolver imageSpecProvider;
    private final InteractionLoggerProvider overlayFactory;
    private final LazyProvider nestedOverlayFactory;
    private final ExperimentFlags flagReader;
    private final DisposableHandle disposable;
    private final ListItemHost renderer;
    private final ImpressionTracker impressionTracker;
    private final ClickBinder linkBinder;
    private final View itemRoot;
    private final ImageBindingFactory imageRequester;
    private final Resources resources;
    private final ItemUnbindContext eventHandler;
    private final CommandRunner commandRunner;
    private final MenuHelperFactory menuFactory;
    private final TextView viewCountInfo;
    private final SwipeLayout swipeLayout;
    private final View playlistVideoItemView;
    private final TextView contributorName;
    private final ImageView contributorAvatar;
    private final View videoInfoView;
    private final FrameLayout bodyStartContainer;
    private final TextView indexView;
    private final TextView offerButton;
    public final FrameLayout engagementBarContainer;
    private final FrameLayout overlayContainer;
    private final View thumbnailLayout;
    private final FrameLayout dragHandleContainer;
    private final ButtonController engagementBarBinder;
    private ViewStub dragHandleStub;
    private View dragHandleView;
    private final float titleTextSize;
    private final Drawable defaultBackground;
    private final Drawable draggingBackground;
    private final Handler mainHandler;
    public PresentContext itemContext;
    public PlaylistVideoRenderer itemData;
    private SwipeActionHandler playlistHelper;
    private List endpointList;
    private View watchedOverlayView;
    private ElementView overlayView;
    private ElementView engagementOverlayView;
    private MenuHelper menuHelper;
    private TrackingData trackingParams;
    private DragController dragController;
    private Integer dragHandleStartMargin;
    private Integer dragHandleEndMargin;
    private TouchDelegateHelper touchPaddingHelper;
    private ElementLoaderHolder overlayProvider;

    public PlaylistVideoItemViewHolder(Context context, ImageBindingFactory imageManager, CommandResolver commandResolver,
                                       ImageBindingFactory imageRequester, ButtonControllerFactory buttonControllerFactory,
                                       ImpressionTracker impressionTracker, ItemUnbindContext adapterContext,
                                       CommandRunner commandRunner, final ContextMenuHelper contextMenuHelper,
                                       MenuHelperFactory menuFactory, OfflineHelper offlineHelper,
                                       final EventInterceptor eventInterceptor, ConfigFlags configFlags,
                                       ItemViewFlags experimentFlags3, ItemViewFlags offerButtonConfig,
                                       AdapterConfig adapter, LazyProvider styleProvider, ElementResolver imageSpecProvider,
                                       InteractionLoggerProvider overlayFactory,
                                       ExperimentFlags flagReader1, ElementsConfig elementsConfig,
                                       LazyProvider nestedOverlayFactory1) {
        // Creates a fresh host with a null second argument and true, then delegates, so each
        // holder owns its own host.
        this(context, imageManager, commandResolver, imageRequester, buttonControllerFactory, impressionTracker,
                adapterContext, commandRunner, contextMenuHelper, menuFactory, offlineHelper, eventInterceptor,
                configFlags, experimentFlags3, offerButtonConfig, adapter, styleProvider, imageSpecProvider,
                overlayFactory, flagReader1, elementsConfig, nestedOverlayFactory1,
                new ListItemHost(context, null, true));
    }

    // The same host instance is handed to the superclass and kept as the renderer.
    private PlaylistVideoItemViewHolder(Context context, ImageBindingFactory imageManager, CommandResolver commandResolver,
                                        ImageBindingFactory imageRequester, ButtonControllerFactory buttonControllerFactory,
                                        ImpressionTracker impressionTracker, ItemUnbindContext adapterContext,
                                        CommandRunner commandRunner, final ContextMenuHelper contextMenuHelper,
                                        MenuHelperFactory menuFactory, OfflineHelper offlineHelper,
                                        final EventInterceptor eventInterceptor, ConfigFlags configFlags,
                                        ItemViewFlags experimentFlags3, ItemViewFlags offerButtonConfig,
                                        AdapterConfig adapter, LazyProvider styleProvider, ElementResolver imageSpecProvider,
                                        InteractionLoggerProvider overlayFactory,
                                        ExperimentFlags flagReader1, ElementsConfig elementsConfig,
                                        LazyProvider nestedOverlayFactory1, ListItemHost host) {
        super(context, imageManager, commandResolver, host,
                R.layout.playlist_video_item, contextMenuHelper, eventInterceptor, adapter, experimentFlags3,
                flagReader1, elementsConfig);
        // Wraps an empty runnable; unbind disposes it on every call.
        this.disposable = new RunnableHandle(Runnables.EMPTY);
        this.renderer = host;
        // A null tracker fails here at construction instead of later, when present calls track.
        this.impressionTracker = (ImpressionTracker) Objects.requireNonNull(impressionTracker);
        // Row clicks go through this binder; present rebinds it with the current logger and
        // endpoint, and unbind releases it.
        this.linkBinder = new ClickBinder(commandResolver, this.renderer, new PlaylistItemClickListener(this, 0));
        this.imageRequester = imageRequester;
        // this.context is only available after the super call has run, so the resources cannot be
        // read any earlier.
        this.resources = this.context.getResources();
        this.eventHandler = adapterContext;
        this.commandRunner = commandRunner;
        this.menuFactory = menuFactory;
        this.offlineHelper = offlineHelper;
        this.experimentFlags2 = experimentFlags3;
        this.styleProvider = styleProvider;
        this.imageSpecProvider = imageSpecProvider;
        this.overlayFactory = overlayFactory;
        this.nestedOverlayFactory = nestedOverlayFactory1;
        this.flagReader = flagReader1;
        // rootView is the view the superclass built from the playlist_video_item layout; getView
        // returns it.
        this.itemRoot = this.rootView;
        View itemView = this.rootView;
        this.viewCountInfo = itemView.findViewById(R.id.view_count_upload_info);
        this.swipeLayout = itemView.findViewById(R.id.swipe_layout);
        this.playlistVideoItemView = itemView.findViewById(R.id.playlist_video_item);
        this.contributorName = itemView.findViewById(R.id.contributor_name);
        this.contributorAvatar = itemView.findViewById(R.id.contributor_avatar);
        this.videoInfoView = itemView.findViewById(R.id.video_info_view);
        // These lookups are scoped to the video info view and may return null; later code
        // null-checks the body start container, index and drag handle container before use.
        this.bodyStartContainer = videoInfoView.findViewById(R.id.body_start_container);
        this.indexView = videoInfoView.findViewById(R.id.index);
        TextView oldOfferButton = videoInfoView.findViewById(R.id.offer_button);
        this.engagementBarContainer = videoInfoView.findViewById(R.id.engagement_bar_container);
        TextView newOfferButton;
        // With the modern type, the old button is hidden and the modern one is
        // shown. Either one may be missing from the layout. The button chosen here is the one the
        // controller below is created for, so the selection must come first.
        if (offerButtonConfig.useModernOfferButton()) {
            if (oldOfferButton != null) {
                // Hiding the classic button keeps only the modern one visible, and a missing
                // classic button is simply skipped.
                oldOfferButton.setVisibility(View.GONE);
            }
            newOfferButton = videoInfoView.findViewById(R.id.offer_button_modern_type);
            if (newOfferButton != null) {
                newOfferButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Without the modern type, the classic button serves as the offer button unchanged.
            newOfferButton = oldOfferButton;
        }
        this.offerButton = newOfferButton;
        this.thumbnailLayout = videoInfoView.findViewById(R.id.thumbnail_layout);
        TextView durationText = videoInfoView.findViewById(R.id.duration_text);
        this.dragHandleContainer = videoInfoView.findViewById(R.id.drag_handle_container);
        // The controller is tied to whichever button was chosen above, and present binds it with
        // the offer button renderer.
        this.engagementBarBinder = buttonControllerFactory.create(this.offerButton);
        // The stub is resolved from the item root and kept only until present inflates it, then
        // the field is cleared.
        this.dragHandleStub = itemView.findViewById(R.id.drag_handle);
        // The original title size is kept so unbind can undo the smaller font that present applies
        // inside a nested fragment; with no title view it is 0 and never used.
        this.titleTextSize = this.titleView != null ? this.titleView.getTextSize() : 0;
        // The layout's own background is captured before anything changes it, since the drag
        // callbacks and present restore it.
        this.defaultBackground = this.playlistVideoItemView.getBackground();
        // The dragging color comes from a theme attribute and falls back to color 0 when the theme
        // does not define it; the integer resource then sets its alpha.
        this.draggingBackground = new ColorDrawable(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytAdditiveBackground).orElse(0));
        this.draggingBackground.setAlpha(this.resources.getInteger(
                R.integer.list_item_dragging_background_alpha));
        this.mainHandler = new Handler(Looper.getMainLooper());
        ((ListItemHost) this.renderer).setContentView(this.playlistVideoItemView);
        this.overlayContainer = this.playlistVideoItemView.findViewById(R.id.thumbnail_overlay_container);
    }

    /**
     * Builds an ElementView that fills its FrameLayout parent and renders an element. The
     * identifier always comes from a fresh resolve of overlayInfo. The data comes from
     * cachedData.resolvedElement when shouldCache is true and that is set, otherwise from the fresh
     * resolve, which is stored on the item only when shouldCache is true.
     */
    private final ElementView createOverlayView(ElementRenderer overlayInfo,
                                                CachedItem cachedData,
                                                ElementLoader overlayLoader,
                                                boolean shouldCache) {
        // The element config is built from the style provider's environment with async turned off.
        ElementConfigBuilder builder = ElementConfig.builder((ElementEnvironment) this.styleProvider.get());
        builder.setAsync(false);
        ElementView view = new ElementView(this.context, builder.build());
        // A null loader leaves the view's default loader in place.
        if (overlayLoader != null) {
            view.loader = overlayLoader;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        view.setLayoutParams(params);
        // Each overlay view gets its own logging wrapper around the current logger from the
        // factory.
        InteractionLogger ownerId = this.overlayFactory.getLogger();
        view.interactionLogging = new LoggingWrapper(ownerId);
        // The resolver runs on every call, even when cached data is used, because the identifier
        // always comes from this fresh result.
        ResolvedElement freshSpec = this.imageSpecProvider.resolve(overlayInfo);
        // Example: the element-badge path passes false, so spec is null, the fresh data is
        // rendered and the cached item is untouched; the engagement path passes true, so a second
        // bind of the same item renders the stored data.
        ResolvedElement spec = shouldCache ? cachedData.resolvedElement : null;
        if (spec != null) {
            view.render(freshSpec.identifier, spec.getData());
        } else {
            view.render(freshSpec.identifier, freshSpec.getData());
            if (shouldCache) {
                cachedData.resolvedElement = freshSpec;
            }
        }
        return view;
    }

    private final void removeOverlayView() {
        // Clearing the field makes a repeated call a no-op, which present relies on when it calls
        // this before adding a new overlay.
        ElementView v = this.overlayView;
        if (v != null) {
            this.overlayContainer.removeView(v);
            this.overlayContainer.setVisibility(View.GONE);
            this.overlayView = null;
        }
    }

    @Override
    public final void onDragStart(Presenter adapterItem, DragSource dragController1, int position) {
        // The drag controller reports drags of any registered row, so only the row being dragged
        // switches to the dragging background.
        if (adapterItem != this) {
            return;
        }
        this.playlistVideoItemView.setBackground(this.draggingBackground);
    }

    @Override
    public final void onDragEnd(Presenter adapterItem, DragSource dragController1, int fromPosition, int toPosition) {
        // Restores the layout's own background, but only for the row whose drag ended.
        if (adapterItem != this) {
            return;
        }
        this.playlistVideoItemView.setBackground(this.defaultBackground);
    }

    @Override
    public final SwipeLayout getSwipeLayout() {
        return this.swipeLayout;
    }

    @Override
    public final TrackingData getTrackingParams() {
        // Null until present runs and again after unbind; present also sets it to null when the
        // tracking-data bit is absent.
        return this.trackingParams;
    }

    @Override
    public final void present(PresentContext itemContext, Object extraData) {
        // The extra data must be a CachedItem; its resolvedElement field may carry an element
        // resolved on an earlier bind of the same item.
        CachedItem cachedData = (CachedItem) extraData;
        PlaylistVideoRenderer data = cachedData.renderer;
        WatchProgress watchProgressRenderer = RendererUtils.getWatchProgress(data);
        this.itemContext = itemContext;
        this.itemData = data;
        InnertubeCommand endpoint;
        // Each optional field is read only when its presence bit in data.flags is set; a set bit
        // with a null value falls back to the default instance, and an unset bit gives null, which
        // the binders treat as absent.
        if ((data.flags & 64) != 0) {
            endpoint = data.navigationEndpoint;
            if (endpoint == null) {
                endpoint = InnertubeCommand.defaultInstance;
            }
        } else {
            endpoint = null;
        }
        // The binder receives a null endpoint when the navigation bit is unset.
        this.linkBinder.bind(itemContext.interactionLogger, endpoint, itemContext.getArguments(), this);
        itemContext.interactionLogger.logShown(new VisualElement(data.trackingParams), null);
        // The host is presented with a copy of the context, so clearing its click endpoint below
        // leaves the caller's context unchanged.
        PresentContext binding = new PresentContext(itemContext);
        binding.trackingParams = data.trackingParams.toByteArray();

        // When the offline helper claims the item, it logs the impression and marks the item
        // handled, and the copied context loses its click endpoint.
        if (this.offlineHelper.shouldHandle(data)) {
            this.offlineHelper.logImpression(itemContext.interactionLogger, data);
            this.offlineHelper.markHandled(data);
            binding.clickEndpoint = null;
        }
        // The thumbnail width is reset on every bind from a dimension resource.
        this.thumbnailLayout.getLayoutParams().width = this.resources.getDimensionPixelSize(
                R.dimen.list_item_thumbnail_width);
        FormattedText title;
        if ((data.flags & 2) != 0) {
            title = data.title;
            if (title == null) {
                title = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        TextView titleView = this.titleView;
        Spanned titleText = FormattedStrings.toSpanned(title);
        if (titleView != null) {
            // Inside a nested fragment the title uses the small font size; unbind puts back the
            // size captured in the constructor.
            if (itemContext != null && itemContext.getBoolean("nested_fragment_key", false)) {
                titleView.setTextSize(0,
                        this.context.getResources().getDimension(R.dimen.small_font_size));
            }
            titleView.setText(titleText);
        }
        FormattedText subtitle;
        if ((data.flags & 8) != 0) {
            subtitle = data.subtitle;
            if (subtitle == null) {
                subtitle = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }
        Context context = this.context;
        Spanned subtitleText = FormattedStrings.toSpanned(subtitle);
        Endpoint subtitleIcon;
        if ((data.flags & 0x2000000) != 0) {
            subtitleIcon = data.metadataIcon;
            if (subtitleIcon == null) {
                subtitleIcon = Endpoint.DEFAULT_INSTANCE;
            }
        } else {
            subtitleIcon = null;
        }
        // The third argument is true only when the item has watch progress.
        bindSubtitle(subtitleText, VideoItemUtils.createSubtitleIcon(context, this.imageRequester, subtitleIcon),
                watchProgressRenderer != null);
        FormattedText ownerText;
        if ((data.flags & 0x800000) != 0) {
            ownerText = data.contributorName;
            if (ownerText == null) {
                ownerText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            ownerText = null;
        }
        Spanned text = FormattedStrings.toSpanned(ownerText);
        Endpoint thumbnailParam = data.contributorThumbnail;
        if (thumbnailParam == null) {
            thumbnailParam = Endpoint.DEFAULT_INSTANCE;
        }
        ImageView avatarView = this.contributorAvatar;
        // The avatar is shown and loaded only when contributor text exists; with no thumbnail it
        // loads the default instance.
        if (text == null) {
            avatarView.setVisibility(View.GONE);
        } else {
            avatarView.setVisibility(View.VISIBLE);
            this.imageLoader.load(avatarView, thumbnailParam);
        }
        ViewUtils.setTextOrHide(this.contributorName, text);
        // With the modern duration badge, the duration view is cast to the badge class and given a
        // margin dimension; a missing duration view is skipped.
        if (this.experimentFlags2.useModernDurationBadge()) {
            DurationBadgeView u = (DurationBadgeView) this.durationView;
            if (u != null) {
                u.f(R.dimen.duration_modernized_medium_corners_margin_bottom_end);
            }
        }
        FormattedText bodyText;
        if ((data.flags & 0x10) != 0) {
            bodyText = data.detailText;
            if (bodyText == null) {
                bodyText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            bodyText = null;
        }
        Spanned bodySpanned = FormattedStrings.toSpanned(bodyText);
        CharSequence accessibilityText = null;
        // Same bit as the detail text above; the accessibility text is built from the same detail
        // text and stays null when the bit is unset.
        if ((data.flags & 16) != 0) {
            FormattedText body = data.detailText;
            if (body == null) {
                body = FormattedText.DEFAULT_INSTANCE;
            }
            accessibilityText = FormattedStrings.toAccessibilityText(body);
        }
        // The badge list is copied into an array sized to the list, so toArray fills it in place.
        Badge[] badgeArray = new Badge[data.badges.size()];
        Badge[] badges = (Badge[]) data.badges.toArray(badgeArray);
        // 33554432 is 0x2000000, the same bit that gated the subtitle icon, so the description
        // gets the same metadata icon or null.
        Endpoint trackingRenderer = (data.flags & 33554432) != 0 ?
            (data.metadataIcon != null ? data.metadataIcon : Endpoint.DEFAULT_INSTANCE) : null;
        bindDescription(bodySpanned, accessibilityText, badges, trackingRenderer);

        int progress = data.thumbnailCase;
        // The thumbnail is passed only when thumbnailCase is 2; for any other case the thumbnail
        // binder receives null.
        this.bindThumbnail(progress == 2 ? (progress == 2 ? (Endpoint) data.thumbnail : Endpoint.DEFAULT_INSTANCE) : null);

        View watchedOverlay = this.watchedOverlayView;
        // The watched overlay is inflated from its stub on the first watched item and then kept;
        // later binds only toggle its visibility.
        if (data.isWatched) {
            if (watchedOverlay == null) {
                ViewStub stub = this.rootView.findViewById(R.id.watched_overlay_stub);
                watchedOverlay = stub.inflate();
                this.watchedOverlayView = watchedOverlay;
            }
            watchedOverlay.setVisibility(View.VISIBLE);
        } else if (watchedOverlay != null) {
            watchedOverlay.setVisibility(View.GONE);
        }

        ThumbnailOverlayRenderer videoTitleRenderer;
        RendererHolder searchOverlayRenderer = data.thumbnailOverlay;
        // The overlay renderer is read only when bit 1 of the holder's flags is set, and a null
        // holder is checked against the default instance.
        if (((searchOverlayRenderer == null ? RendererHolder.DEFAULT_INSTANCE : searchOverlayRenderer).flags & 1) != 0) {
            RendererHolder srr = data.thumbnailOverlay;
            videoTitleRenderer = (srr == null ?
                    RendererHolder.DEFAULT_INSTANCE : srr).overlayRenderer;
            if (videoTitleRenderer == null) {
                videoTitleRenderer = ThumbnailOverlayRenderer.DEFAULT_INSTANCE;
            }
        } else {
            videoTitleRenderer = null;
        }
        bindThumbnailOverlay(videoTitleRenderer);

        ButtonRenderer menuRenderer;
        ButtonHolder menuInfo = data.offerButton;
        // Bit 1 of presenceBits gates the button renderer; the button controller from the
        // constructor receives null when it is absent.
        if (((menuInfo == null ?
                ButtonHolder.DEFAULT_INSTANCE : menuInfo).presenceBits & 1) != 0) {
            ButtonHolder menuRendererInfo = data.offerButton;
            menuRenderer = (menuRendererInfo == null ?
                    ButtonHolder.DEFAULT_INSTANCE : menuRendererInfo).buttonRenderer;
            if (menuRenderer == null) {
                menuRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            menuRenderer = null;
        }
        engagementBarBinder.bind(menuRenderer, itemContext.interactionLogger);

        BadgeRenderer searchMetadataRenderer;
        RendererHolder renderer = data.inlineBadge;
        // Bit 4 of the holder's flags gates the inline badge renderer.
        if (((renderer == null ?
                RendererHolder.DEFAULT_INSTANCE : renderer).flags & 4) != 0) {
            searchMetadataRenderer = (renderer == null ?
                    RendererHolder.DEFAULT_INSTANCE : renderer).badgeRenderer;
            if (searchMetadataRenderer == null) {
                searchMetadataRenderer = BadgeRenderer.DEFAULT_INSTANCE;
            }
        } else {
            searchMetadataRenderer = null;
        }
        bindInlineBadge(searchMetadataRenderer);
        bindWatchProgress(RendererUtils.getWatchProgress(data));
        bindBadges(VideoItemUtils.getPrimaryBadge(data.badges));
        View root = this.playlistVideoItemView;
        // A recycled row may still carry the dragging background, so every bind restores the
        // default one.
        root.setBackground(this.defaultBackground);

        this.dragController = DragController.fromContext(itemContext);
        DragSource dragListener = DragController.getDragSource(itemContext);
        // Drag support needs both a controller and a drag source from the context; if either is
        // missing, the else branch below hides any handle.
        boolean supportsDragHandle = this.dragController != null && dragListener != null;
        boolean isNestedFragment = itemContext != null && itemContext.getBoolean("nested_fragment_key", false);
        View dragHandle = this.dragHandleView;
        // The handle stub is inflated only once. A ViewStub cannot be inflated twice, so the stub
        // field is cleared, and support is turned off if the inflated layout has no drag_handle
        // view.
        if (dragHandle == null) {
            if (!supportsDragHandle) {
            } else {
                ViewStub stub = this.dragHandleStub;
                View inflated = stub.inflate();
                dragHandle = inflated.findViewById(R.id.drag_handle);
                this.dragHandleView = dragHandle;
                supportsDragHandle = dragHandle != null;
                this.dragHandleStub = null;
            }
        }
        if (supportsDragHandle) {
            Context dragContext = dragHandle.getContext();
            Resources res = dragContext.getResources();
            int iconSize = res.getDimensionPixelSize(
                    R.dimen.playlist_drag_handle_size);
            // The handle is sized square from one dimension; the container's width comes from its
            // own dimension.
            ViewUtils.setSize(this.dragHandleView, iconSize, iconSize);
            FrameLayout container = this.dragHandleContainer;
            if (container != null) {
                ViewUtils.setSize(container,
                        res.getDimensionPixelSize(
                                R.dimen.playlist_drag_handle_container_width),
                        -1);
            }

            TextView index = this.indexView;
            if (index != null) {
                // The index view is hidden in both branches, whether or not a handle is shown.
                index.setVisibility(View.GONE);
            }
            View dragHandleView1 = this.dragHandleView;
            dragHandleView1.setVisibility(View.VISIBLE);

            DragController dragController1 = this.dragController;
            // The row is registered with the controller and added as both a drag-state and an item
            // listener; unbind removes all three before it clears the controller.
            dragController1.registerItem(this, dragListener);
            this.dragController.addDragStateListener(this);
            this.dragController.addItemListener(this);
            View dragHandleView2 = this.dragHandleView;
            // The touch listener posts on the main-thread handler and starts a drag only after the
            // delay from the integer resource.
            dragHandleView2.setOnTouchListener(new DragHandleTouchListener(dragHandleView2, this.dragController, this,
                    this.mainHandler,
                    res.getInteger(R.integer.playlist_delay_before_drag_start_ms)));
            View dragHandleView3 = this.dragHandleView;
            dragHandleView3.setOnClickListener(new PresenterClickListener(this, 15));
            // In a nested fragment the handle gets the tablet start margin and the body
            // container's start margin is set to 0; the returned Integers are stored so unbind can
            // pass them back to setStartMargin.
            if (isNestedFragment && this.bodyStartContainer != null) {
                Integer startMargin = RendererUtils.setStartMargin(this.dragHandleView,
                        this.resources.getDimensionPixelOffset(
                                R.dimen.playlist_drag_handle_tablet_nested_margin));
                this.dragHandleStartMargin = startMargin;
                Integer endMargin = RendererUtils.setStartMargin(this.bodyStartContainer, 0);
                this.dragHandleEndMargin = endMargin;
            }
            // The touch delegate helper is created once per holder with padding from four
            // dimensions, then attached on every bind to widen the handle's touch area within the
            // row.
            if (this.touchPaddingHelper == null) {
                TouchDelegateHelper helper = new TouchDelegateHelper();
                helper.setTouchPadding(
                        res.getDimensionPixelOffset(
                                R.dimen.playlist_drag_handle_touch_padding_start),
                        res.getDimensionPixelOffset(
                                R.dimen.playlist_drag_handle_touch_padding_top),
                        res.getDimensionPixelOffset(
                                R.dimen.playlist_drag_handle_touch_padding_end),
                        res.getDimensionPixelOffset(
                                R.dimen.playlist_drag_handle_touch_padding_bottom));
                this.touchPaddingHelper = helper;
            }
            this.touchPaddingHelper.attach(this.dragHandleView, root);

            GeneratedMessageLite.ExtendableMessage listenForCommand = data.dragHandleCommand;
            if (listenForCommand == null) {
                listenForCommand = ExtendableRenderer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension fieldDescriptor = GeneratedMessageLite.checkIsLite(ListenCommand.extension);
            listenForCommand.verifyExtension(fieldDescriptor);
            // Only when the drag handle command carries the ListenCommand extension is it bound to
            // the handle; a null extension value falls back to the descriptor's default.
            if (listenForCommand.extensions.containsKey(fieldDescriptor.descriptor)) {
                GeneratedMessageLite.ExtendableMessage commandContainer = data.dragHandleCommand;
                if (commandContainer == null) {
                    commandContainer = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension containerDescriptor = GeneratedMessageLite.checkIsLite(ListenCommand.extension);
                commandContainer.verifyExtension(containerDescriptor);
                Object value = commandContainer.extensions.getField(containerDescriptor.descriptor);
                ListenCommand listenCommand = (ListenCommand) (value ==
                        null ? containerDescriptor.defaultValue : containerDescriptor.fromFieldValue(value));
                this.commandRunner.bind(listenCommand, this.dragHandleView, data, itemContext.interactionLogger);
            }
        } else {
            if (dragHandle != null) {
                dragHandle.setVisibility(View.GONE);
            }
            if (this.touchPaddingHelper != null) {
                // Detaching the helper drops the extended touch area left over from an earlier
                // bind of a draggable row.
                this.touchPaddingHelper.detach();
            }
            if (this.indexView != null) {
                this.indexView.setVisibility(View.GONE);
            }
        }
        TextView viewCountText = this.viewCountInfo;
        FormattedText viewCountTextValue;
        if ((data.flags & 0x20) != 0) {
            viewCountTextValue = data.viewCountText;
            if (viewCountTextValue == null) {
                viewCountTextValue = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            viewCountTextValue = null;
        }
        // The view count text is hidden when its bit is unset.
        ViewUtils.setTextOrHide(viewCountText, FormattedStrings.toSpanned(viewCountTextValue));
        // An overlay left by an earlier bind is removed first, so at most one element-badge
        // overlay is ever in the container.
        removeOverlayView();

        ElementBadge playlistMetadataRenderer;
        playlistMetadataRenderer = VideoItemUtils.findElementBadge(data.badges);

        if (playlistMetadataRenderer != null) {
            GeneratedMessageLite.ExtendableMessage itemViewRenderer = playlistMetadataRenderer.content;
            if (itemViewRenderer == null) {
                itemViewRenderer = ExtendableRenderer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension fieldDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
            itemViewRenderer.verifyExtension(fieldDescriptor);
            // The badge is rendered only when its content holds the ElementRenderer extension; it
            // passes false, so it never reads or writes the cached resolvedElement that the
            // engagement bar uses.
            if (itemViewRenderer.extensions.containsKey(
                    fieldDescriptor.descriptor)) {
                GeneratedMessageLite.ExtendableMessage container = playlistMetadataRenderer.content;
                if (container == null) {
                    container = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension containerDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
                container.verifyExtension(containerDescriptor);
                Object value = container.extensions.getField(containerDescriptor.descriptor);
                ElementRenderer overlayInfo = (ElementRenderer) (value ==
                        null ? containerDescriptor.defaultValue : containerDescriptor.fromFieldValue(value));
                this.overlayView = createOverlayView(overlayInfo, cachedData, null, false);
                this.overlayContainer.addView(this.overlayView);
                this.overlayContainer.setVisibility(View.VISIBLE);
            }
        }
        // Two ways to show the engagement bar: the inline element presenter when this flag is on,
        // or a plain ElementView added to the container when it is off. Both run only when bit 1
        // of flags2 is set and the content has the ElementRenderer extension.
        if (this.flagReader.isEnabled(45673447L, false)) {
            // Engagement bar is rendered through the inline element presenter.
            clearEngagementBar();
            // The bar was cleared just above, so it stays empty when the bit or the extension is
            // missing.
            if ((data.flags2 & 1) != 0) {
                GeneratedMessageLite.ExtendableMessage renderer2 = data.engagementBar;
                if (renderer2 == null) {
                    renderer2 = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension rendererDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
                renderer2.verifyExtension(rendererDescriptor);
                if (renderer2.extensions.containsKey(rendererDescriptor.descriptor)) {
                    GeneratedMessageLite.ExtendableMessage container = data.engagementBar;
                    if (container == null) {
                        container = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension containerDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
                    container.verifyExtension(containerDescriptor);
                    Object value = container.extensions.getField(containerDescriptor.descriptor);
                    ElementRenderer popupInfo = (ElementRenderer) (value ==
                            null ? containerDescriptor.defaultValue : containerDescriptor.fromFieldValue(value));
                    InlineElementPresenter controller = this.overlayController;
                    // An existing presenter is reused; otherwise one is taken from the nested
                    // factory, and if that gives null the bar is skipped.
                    if (controller != null || (controller = (InlineElementPresenter) this.nestedOverlayFactory.get()) != null) {
                        this.overlayController = controller;
                        // The element is resolved once per cached item and reused on later binds
                        // of the same item.
                        if (cachedData.resolvedElement == null) {
                            cachedData.resolvedElement = this.imageSpecProvider.resolve(popupInfo);
                        }
                        ResolvedElement spec = cachedData.resolvedElement;
                        if (spec != null) {
                            ElementLoaderHolder provider = ElementLoaderHolder.fromContext(itemContext);
                            // getClass() throws NullPointerException when the context holds no
                            // loader holder, so a missing holder fails here and not inside the
                            // presenter.
                            provider.getClass();
                            this.overlayProvider = provider;
                            ElementLoader loader = (ElementLoader) this.overlayProvider.loader;
                            controller.elementLoader = loader;
                            // The presenter gets the context's loader before binding, and the
                            // callback is given this holder, the presenter, the context and the
                            // spec.
                            controller.bindElement(itemContext, spec, 0, 0,
                                    new ElementPresentCallback(this, controller, itemContext, spec));
                        }
                    }
                }
            }
        } else {
            if ((data.flags2 & 1) != 0) {
                GeneratedMessageLite.ExtendableMessage renderer2 = data.engagementBar;
                if (renderer2 == null) {
                    renderer2 = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension rendererDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
                renderer2.verifyExtension(rendererDescriptor);
                if (renderer2.extensions.containsKey(rendererDescriptor.descriptor)) {
                    GeneratedMessageLite.ExtendableMessage container = data.engagementBar;
                    if (container == null) {
                        container = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension containerDescriptor = GeneratedMessageLite.checkIsLite(ElementRenderer.extension);
                    container.verifyExtension(containerDescriptor);
                    Object value = container.extensions.getField(containerDescriptor.descriptor);
                    ElementRenderer overlayInfo = (ElementRenderer) (value == null ? containerDescriptor.defaultValue : containerDescriptor.fromFieldValue(value));
                    // Only in this path is the bar cleared after the extension check, so a missing
                    // extension leaves any earlier bar in place.
                    clearEngagementBar();
                    ElementLoaderHolder loaderHolder = ElementLoaderHolder.fromContext(itemContext);
                    loaderHolder.getClass();
                    this.overlayProvider = loaderHolder;
                    ElementLoader engagementBarLoader = (ElementLoader) (loaderHolder != null ? loaderHolder.loader : null);
                    // The engagement view passes true, so it reads and stores the resolved element
                    // on the cached item.
                    ElementView engagementView = this.createOverlayView(overlayInfo, cachedData, engagementBarLoader, true);
                    this.engagementOverlayView = engagementView;
                    FrameLayout engagementContainer = this.engagementBarContainer;
                    engagementContainer.addView(this.engagementOverlayView);
                    engagementContainer.setVisibility(View.VISIBLE);
                    // bringToFront lifts the bar above its sibling views.
                    engagementContainer.bringToFront();
                }
            }
        }
        MenuHolder contextMenuEndpoint = data.menu;
        if (contextMenuEndpoint == null) {
            contextMenuEndpoint = MenuHolder.DEFAULT_INSTANCE;
        }
        // The menu is bound only when the holder's renderer case selects a MenuRenderer whose bit
        // 1 is set; any other case is read as the default instance.
        if (((contextMenuEndpoint.rendererCase == 135739233 ?
                (MenuRenderer) contextMenuEndpoint.renderer : MenuRenderer.DEFAULT_INSTANCE).bitField0_ & 1) != 0) {
            MenuHolder menuEndpoint = data.menu;
            if (menuEndpoint == null) {
                menuEndpoint = MenuHolder.DEFAULT_INSTANCE;
            }
            MenuRenderer menuRenderer1 = menuEndpoint.rendererCase == 135739233 ?
                    (MenuRenderer) menuEndpoint.renderer : MenuRenderer.DEFAULT_INSTANCE;
            this.bindMenu(itemContext, menuRenderer1);
            bindMenuButton(itemContext, null);
        }
        // The menu helper is created only for a menu with items; once it exists it is rebound for
        // every later item until unbind releases it.
        if (this.menuHelper == null) {
            MenuHolder menuEndpoint = data.menu;
            if (menuEndpoint == null) {
                menuEndpoint = MenuHolder.DEFAULT_INSTANCE;
            }
            if (!(menuEndpoint.rendererCase == 135739233
                            ? (MenuRenderer) menuEndpoint.renderer
                            : MenuRenderer.DEFAULT_INSTANCE).items.isEmpty()) {
                this.menuHelper = this.menuFactory.create(this.itemRoot);
                this.menuHelper.bind(data);
            }
        } else {
            this.menuHelper.bind(data);
        }
        this.playlistHelper = (SwipeActionHandler) PresentContexts.get(itemContext, SwipeActionHandler.class);
        // One entry per swipe action in order; a null action stays null, and an action whose
        // renderer case is not the button case becomes the default button.
        ArrayList endpoints = new ArrayList(data.swipeActions.size());
        for (SwipeAction command : data.swipeActions) {
            endpoints.add(command != null ?
                    (command.rendererCase == 65153809 ? (ButtonRenderer) command.renderer : ButtonRenderer.DEFAULT_INSTANCE) : null);
        }
        // The returned list is kept so unbind can hand the same bindings back to
        // SwipeActions.unbind.
        this.endpointList = SwipeActions.bind(itemContext, data, endpoints, this.eventHandler, this.playlistHelper, this.swipeLayout);
        ImpressionTracker tracker = this.impressionTracker;
        View view = this.menuView;
        LoggingHolder clientLoggingExtension = data.loggingHolder;
        LoggingData eventData;
        // Bit 1 of the logging holder's flags gates the logging data; without it the tracker gets
        // null.
        if (((clientLoggingExtension == null ? LoggingHolder.DEFAULT_INSTANCE : clientLoggingExtension).flags & 1) != 0) {
            LoggingHolder eventInfo = data.loggingHolder;
            eventData = (eventInfo == null ?
                    LoggingHolder.DEFAULT_INSTANCE : eventInfo).loggingData;
            if (eventData == null) {
                eventData = LoggingData.DEFAULT_INSTANCE;
            }
        } else {
            eventData = null;
        }

        tracker.track(root, view, eventData, data, binding.interactionLogger);
        // The host is presented last, with the copied context that may have lost its click
        // endpoint.
        this.renderer.present(binding);

        TextView offerButton1 = this.offerButton;

        // The offer button's click handler is cleared and it is made non-clickable on every bind.
        ViewUtils.setOnClick(offerButton1, null);
        offerButton1.setClickable(false);
        TrackingData trackingParam;
        if ((data.flags & 0x20000000) != 0) {
            trackingParam = data.trackingData;
            if (trackingParam == null) {
                trackingParam = TrackingData.DEFAULT_INSTANCE;
            }
        } else {
            trackingParam = null;
        }
        this.trackingParams = trackingParam;

    }

    /**
     * Removes every child of the engagement container and hides it; present calls it before
     * building a new bar and unbind calls it on teardown.
     */
    public final void clearEngagementBar() {
        FrameLayout engagementContainer = this.engagementBarContainer;
        engagementContainer.removeAllViews();
        engagementContainer.setVisibility(View.GONE);

    }

    @Override
    public final View getView() {
        return this.itemRoot;
    }

    @Override
    public final void unbind(ItemUnbindContext adapterContext) {
        // The superclass is unbound first, then the drag, overlay, menu and swipe state this class
        // added.
        super.unbind(adapterContext);

        if (this.dragController != null) {
            this.dragController.unregisterItem(this);
            this.dragController.removeDragStateListener(this);
            this.dragController.removeItemListener(this);
            this.dragController = null;
        }
        if (this.dragHandleView != null) {
            this.dragHandleView.setOnTouchListener(null);
            this.dragHandleView.setOnClickListener(null);
        }
        if (this.touchPaddingHelper != null) {
            this.touchPaddingHelper.detach();
        }
        if (this.dragHandleStartMargin != null) {
            // Margins are restored only when present changed them in a nested fragment, and the
            // fields are cleared so a second unbind does nothing.
            RendererUtils.setStartMargin(this.dragHandleView, this.dragHandleStartMargin);
            this.dragHandleStartMargin = null;
        }
        if (this.dragHandleEndMargin != null) {
            RendererUtils.setStartMargin(this.bodyStartContainer, this.dragHandleEndMargin);
            this.dragHandleEndMargin = null;
        }
        removeOverlayView();
        clearEngagementBar();

        this.linkBinder.unbind();
        SwipeActions.unbind(this.playlistHelper, this.swipeLayout, this.endpointList, adapterContext);
        this.playlistHelper = null;
        this.trackingParams = null;
        if (this.menuHelper != null) {
            this.menuHelper.release();
            this.menuHelper = null;
        }
        if (this.titleView != null) {
            // Undoes the nested-fragment font size with the size captured at construction.
            this.titleView.setTextSize(0, this.titleTextSize);
        }
        this.itemContext = null;
        this.itemData = null;
        this.disposable.dispose();
        // The presenter is unbound and cleared, so the next flagged bind gets a fresh one from the
        // nested factory.
        if (this.overlayController != null) {
            this.overlayController.unbind(adapterContext);
            this.overlayController = null;
        }
    }
}
