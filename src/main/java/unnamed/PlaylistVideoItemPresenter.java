/*
 * Presents one video row of a playlist list. bind copies a renderer's optional fields into the
 * row's title, details, avatar, badges, overlays, offer button and action menus, and unbind undoes
 * that setup so the view can be reused for another item. When the bind context supplies both a
 * DragHelper and a drag session, bind inflates a drag handle and registers the presenter with the
 * helper, and the drag callbacks swap the row background between the normal and dragging
 * drawables. The drag handle, touch padding helper, badge presenter and watched overlay are
 * created on the first bind that needs them and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;
import com.google.android.libraries.youtube.rendering.ui.badge.DurationBadgeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the drag listener interfaces so that bind can register this presenter with the
 * DragHelper it takes from the bind context.
 */
public final class PlaylistVideoItemPresenter extends BasePlaylistItemPresenter implements DragEventListener, DragStateListener, ItemViewContract {
   public final StateHelper stateHelper;
   /**
    * This field and boundRenderer are set at the start of bind and set back to null at the end of
    * unbind, so they are non-null only while a row is bound.
    */
   public BindContext bindContext;
   public ItemRenderer boundRenderer;
   private final Resources resources;
   private final ThumbnailBinder thumbnailBinder;
   private final View itemView;
   private final ItemViewHost itemHost;
   private final ImageRequester imageRequester;
   private final CommandHandler commandHandler;
   private final RenderingController renderingController;
   private final ItemUnbindContext unbindContext;
   private final BadgeFactory badgeFactory;
   private final TextView viewCountView;
   private final SwipeLayout swipeLayout;
   private final View contentView;
   private final TextView contributorNameView;
   private final ImageView contributorAvatarView;
   private final View videoInfoView;
   private final FrameLayout bodyStartContainer;
   private final View thumbnailLayout;
   private final FrameLayout dragHandleContainer;
   private final OfferBinder offerBinder;
   /**
    * Read from the content view at construction; bind and resetBackground put it back after a drag
    * has shown draggingBackground.
    */
   private final Drawable normalBackground;
   private final Drawable draggingBackground;
   private final FrameLayout thumbnailOverlayContainer;
   private final ExperimentFlags2 experimentFlags2;
   private final ClickCallbacks clickCallbacks;
   private final OverlayFactory overlayFactory;
   private final ItemLogger itemLogger;
   private final TextView offerButtonView;
   /**
    * Title text size in pixels at construction, or 0 when there is no title view; unbind restores
    * it because a nested-fragment bind shrinks the title to small_font_size.
    */
   private final float originalTextSize;
   /**
    * Built around Callbacks.EMPTY_RUNNABLE and disposed at the end of every unbind.
    */
   private final DisposableHandle disposableHandle = new DisposableImpl(Callbacks.EMPTY_RUNNABLE);
   /**
    * Created only on a bind whose container body has entries, then rebound on each later bind
    * until unbind releases it and sets it back to null.
    */
   private BadgePresenter badgePresenter;
   private DragHelper dragHelper;
   private final TextView indexView;
   private View watchedOverlayView;
   private Endpoint endpoint;
   /**
    * Set to null once inflated, because a ViewStub is replaced in its parent by the inflated view
    * and cannot be inflated a second time.
    */
   private ViewStub dragHandleStub;
   private View dragHandleView;
   /**
    * Margins returned by RendererUtils.replaceMargin when the nested-fragment margins are applied;
    * unbind passes them back to replaceMargin and clears them, and null means there is nothing to
    * restore.
    */
   private Integer dragHandleMargin;
   private Integer dragHandleContainerMargin;
   private TouchPaddingHelper touchPaddingHelper;
   private ItemStateHolder itemStateHolder;
   private ThumbnailOverlay thumbnailOverlay;
   /**
    * Result of ActionUtils.bindActions, kept so that unbind can pass the same list to
    * ActionUtils.unbindActions.
    */
   private List overlayItems;
   /**
    * Handler on the main looper, given to TouchDragListener along with the delay read from
    * playlist_delay_before_drag_start_ms.
    */
   private final Handler mainHandler;

   public PlaylistVideoItemPresenter(
      Context context,
      EventSink eventSink,
      AdEventContext adEventContext,
      ImageRequester imageRequester,
      ItemBinderFactory itemBinderFactory,
      RenderingController renderingController,
      ItemUnbindContext unbindContext,
      CommandHandler commandHandler,
      PlaylistListener listener,
      BadgeFactory badgeFactory,
      StateHelper stateHelper,
      Dispatcher dispatcher,
      SettingsHolder settingsHolder,
      ExperimentFlags2 experimentFlags2,
      ItemViewFlags experimentFlags3,
      ExperimentFlags flags,
      ClickCallbacks clickCallbacks,
      OverlayFactory overlayFactory,
      ItemLogger itemLogger,
      DirectAccessConfig directAccess,
      ListSettings listSettings
   ) {
      // Creates the row's PlaylistItemViewHost here and passes every other argument through
      // unchanged.
      this(
         context,
         eventSink,
         adEventContext,
         imageRequester,
         itemBinderFactory,
         renderingController,
         unbindContext,
         commandHandler,
         listener,
         badgeFactory,
         stateHelper,
         dispatcher,
         settingsHolder,
         experimentFlags2,
         experimentFlags3,
         flags,
         clickCallbacks,
         overlayFactory,
         itemLogger,
         directAccess,
         listSettings,
         new PlaylistItemViewHost(context, null, true)
      );
   }

   // The view host is created before the superclass call so it can be passed up and kept here as well.
   private PlaylistVideoItemPresenter(
      Context context,
      EventSink eventSink,
      AdEventContext adEventContext,
      ImageRequester imageRequester,
      ItemBinderFactory itemBinderFactory,
      RenderingController renderingController,
      ItemUnbindContext unbindContext,
      CommandHandler commandHandler,
      PlaylistListener listener,
      BadgeFactory badgeFactory,
      StateHelper stateHelper,
      Dispatcher dispatcher,
      SettingsHolder settingsHolder,
      ExperimentFlags2 experimentFlags2,
      ItemViewFlags experimentFlags3,
      ExperimentFlags flags,
      ClickCallbacks clickCallbacks,
      OverlayFactory overlayFactory,
      ItemLogger itemLogger,
      DirectAccessConfig directAccess,
      ListSettings listSettings,
      PlaylistItemViewHost viewHost
   ) {
      super(
         context,
         eventSink,
         adEventContext,
         viewHost,
         anddea.youtube.R.layout.playlist_video_item,
         listener,
         dispatcher,
         flags,
         experimentFlags2,
         directAccess,
         listSettings
      );
      this.itemHost = viewHost;
      // Calling getClass on a null reference throws NullPointerException, so a null
      // renderingController fails construction here rather than at the first bind.
      renderingController.getClass();
      this.renderingController = renderingController;
      // The thumbnail binder is given the same view host that the superclass received.
      this.thumbnailBinder = new ThumbnailBinder(adEventContext, this.itemHost, new IndexedCallback(this, 1));
      this.imageRequester = imageRequester;
      this.resources = this.context.getResources();
      this.unbindContext = unbindContext;
      this.commandHandler = commandHandler;
      this.badgeFactory = badgeFactory;
      this.stateHelper = stateHelper;
      this.experimentFlags2 = experimentFlags2;
      this.clickCallbacks = clickCallbacks;
      this.overlayFactory = overlayFactory;
      this.itemLogger = itemLogger;
      this.itemView = this.rootView;
      this.viewCountView = (TextView) this.itemView.findViewById(anddea.youtube.R.id.view_count_upload_info);
      this.swipeLayout = (SwipeLayout) this.itemView.findViewById(anddea.youtube.R.id.swipe_layout);
      this.contentView = this.itemView.findViewById(anddea.youtube.R.id.playlist_video_item);
      this.contributorNameView = (TextView) this.itemView.findViewById(anddea.youtube.R.id.contributor_name);
      this.contributorAvatarView = (ImageView) this.itemView.findViewById(anddea.youtube.R.id.contributor_avatar);
      this.videoInfoView = this.itemView.findViewById(anddea.youtube.R.id.video_info_view);
      this.bodyStartContainer = (FrameLayout) this.videoInfoView.findViewById(anddea.youtube.R.id.body_start_container);
      this.indexView = (TextView) this.videoInfoView.findViewById(anddea.youtube.R.id.index);
      // The classic offer button is the default. With the modern-button flag set, the classic
      // button is hidden and the modern variant is looked up and shown, so offerButtonView holds
      // whichever button is in use. findViewById returns null for an absent id, which is why both
      // lookups are null-checked.
      TextView currentOfferButton = (TextView) this.videoInfoView.findViewById(anddea.youtube.R.id.offer_button);

      if (experimentFlags3.useModernOfferButton()) {
         if (currentOfferButton != null) {
            currentOfferButton.setVisibility(View.GONE);
         }

         currentOfferButton = (TextView) this.videoInfoView.findViewById(anddea.youtube.R.id.offer_button_modern_type);
         if (currentOfferButton != null) {
            currentOfferButton.setVisibility(View.VISIBLE);
         }
      }

      this.offerButtonView = currentOfferButton;
      this.thumbnailLayout = this.videoInfoView.findViewById(anddea.youtube.R.id.thumbnail_layout);
      TextView durationBadge = (TextView) this.videoInfoView.findViewById(anddea.youtube.R.id.duration_text);
      this.dragHandleContainer = (FrameLayout) this.videoInfoView.findViewById(anddea.youtube.R.id.drag_handle_container);
      this.offerBinder = itemBinderFactory.createOfferBinder(this.offerButtonView);
      this.dragHandleStub = (ViewStub) this.itemView.findViewById(anddea.youtube.R.id.drag_handle);
      this.originalTextSize = this.titleView != null ? this.titleView.getTextSize() : 0.0F;
      this.normalBackground = this.contentView.getBackground();
      // ytAdditiveBackground is resolved from the theme; when it cannot be resolved, the Optional
      // falls back to color 0, which is fully transparent.
      this.draggingBackground = new ColorDrawable(ViewCompatUtils.resolveColor(context, anddea.youtube.R.attr.ytAdditiveBackground).orElse(0));
      // The alpha comes from an integer resource; Drawable.setAlpha takes values from 0 to 255.
      this.draggingBackground.setAlpha(this.resources.getInteger(anddea.youtube.R.integer.list_item_dragging_background_alpha));
      this.mainHandler = new Handler(Looper.getMainLooper());
      ((PlaylistItemViewHost) this.itemHost).attachContentView(this.contentView);
      this.thumbnailOverlayContainer = (FrameLayout) this.contentView.findViewById(anddea.youtube.R.id.thumbnail_overlay_container);
   }

   /**
    * Removes the overlay that bind added, hides the container and drops the reference. It does
    * nothing when no overlay is present, so bind and unbind can both call it.
    */
   private void clearThumbnailOverlay() {
      if (this.thumbnailOverlay != null) {
         FrameLayout overlayContainer = this.thumbnailOverlayContainer;
         overlayContainer.removeView(this.thumbnailOverlay);
         overlayContainer.setVisibility(View.GONE);
         this.thumbnailOverlay = null;
      }
   }

   @Override
   public void resetBackground(DragTarget dragTarget, DragSession dragSession, int from, int to) {
      // Each bound row registers itself with the drag helper, so every row hears events for every
      // drag target; only the row that is the target restores its normal background.
      if (dragTarget != this) {
         return;
      }
      this.contentView.setBackground(this.normalBackground);
   }

   @Override
   public void applyDraggingBackground(DragTarget dragTarget, DragSession dragSession, int position) {
      // Uses the same target filter as resetBackground, so only the dragged row shows the
      // translucent dragging background.
      if (dragTarget != this) {
         return;
      }

      this.contentView.setBackground(this.draggingBackground);
   }

   @Override
   public SwipeLayout getSwipeLayout() {
      return this.swipeLayout;
   }

   @Override
   public Endpoint getEndpoint() {
      // Null until a bind whose renderer has bit 0x20000000 set, and null again after unbind.
      return this.endpoint;
   }

   @Override
   public void bind(BindContext context, Object data) {
      // data must be an ItemRenderer; any other type throws ClassCastException.
      ItemRenderer renderer = (ItemRenderer) data;

      IdentityInfo identityInfo = RendererUtils.getIdentityInfo(renderer);
      this.bindContext = context;
      this.boundRenderer = renderer;
      ItemContext itemContext = context.itemContext;

      ContextItem contextItem = null;

      // Each optional sub-message follows one pattern. A bit in bitField0 says whether the field
      // was set. If it was set but the reference is null, the type's DEFAULT_INSTANCE is used; if
      // it was not set, null is passed on. For example, bitField0 = 66 has bits 64 and 2, so
      // contextItem and title are read while details (bit 8) stays null.
      if ((renderer.bitField0 & 64) != 0) {
         ContextItem rendererContext = renderer.contextItem;
         contextItem = rendererContext != null ? rendererContext : ContextItem.DEFAULT_INSTANCE;
      }

      this.thumbnailBinder.bind(itemContext, contextItem, context.getBindOptions(), this);

      // Logs the renderer's tracking params through the item context before any view is filled.
      ItemEventArgs args = new ItemEventArgs(renderer.trackingParams);
      context.itemContext.logEvent(args, null);

      // A new BindContext built from the incoming one carries the renderer's tracking params. This
      // new context, not the original, is what the rendering controller and the item host receive
      // at the end of bind.
      BindContext nestedContext = new BindContext(context);
      nestedContext.trackingParams = renderer.trackingParams.H();

      StateHelper helper = this.stateHelper;
      boolean hasConfig = helper.handles(renderer);

      // When the state helper handles this renderer, the interaction is logged, the renderer is
      // marked as handled, and the nested context's logging data is cleared.
      if (hasConfig) {
         helper.logInteraction(context.itemContext, renderer);
         helper.markHandled(renderer);
         nestedContext.loggingData = null;
      }

      // The width is reset from the dimension on every bind, so a reused row starts from the
      // standard thumbnail width.
      this.thumbnailLayout.getLayoutParams().width = this.resources.getDimensionPixelSize(anddea.youtube.R.dimen.list_item_thumbnail_width);

      FormattedText titleText = null;
      if ((renderer.bitField0 & 2) != 0) {
         FormattedText r = renderer.title;
         titleText = r != null ? r : FormattedText.DEFAULT_INSTANCE;
      }

      Spanned titleSpanned = FormattedTextHelper.toSpanned(titleText);
      TextView titleView = this.titleView;

      if (titleView != null) {
         // Inside a nested fragment the title switches to small_font_size in pixels. unbind later
         // restores originalTextSize, so a reused row does not keep the small size.
         if (context != null && context.getBoolean("nested_fragment_key", false)) {
            float smallFontSize = this.context.getResources().getDimension(anddea.youtube.R.dimen.small_font_size);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallFontSize);
         }
         titleView.setText(titleSpanned);
      }

      FormattedText detailsText = null;
      if ((renderer.bitField0 & 8) != 0) {
         FormattedText r = renderer.details;
         detailsText = r != null ? r : FormattedText.DEFAULT_INSTANCE;
      }

      Context viewContext = this.context;
      Spanned detailsSpanned = FormattedTextHelper.toSpanned(detailsText);

      Metadata detailsMetadata = null;
      if ((renderer.bitField0 & 0x2000000) != 0) {
         Metadata r = renderer.metadata;
         detailsMetadata = r != null ? r : Metadata.DEFAULT_INSTANCE;
      }

      boolean hasIdentityInfo = identityInfo != null;
      // Details are bound with the resolved metadata and with a flag saying whether the renderer
      // carries identity info.
      bindDetails(detailsSpanned, ItemUtils.resolveMetadata(viewContext, this.imageRequester, detailsMetadata), hasIdentityInfo);

      FormattedText subtitleText = null;
      if ((renderer.bitField0 & 0x800000) != 0) {
         FormattedText r = renderer.contributorName;
         subtitleText = r != null ? r : FormattedText.DEFAULT_INSTANCE;
      }

      Spanned subtitleSpanned = FormattedTextHelper.toSpanned(subtitleText);

      ThumbnailSpec thumbSpec = renderer.contributorAvatar;
      if (thumbSpec == null) thumbSpec = ThumbnailSpec.DEFAULT_INSTANCE;

      ImageView avatarView = this.contributorAvatarView;
      // The avatar is shown and loaded only when the contributor Spanned is non-null; otherwise it
      // is hidden. setTextOrHide then handles the name view from the same value.
      if (subtitleSpanned != null) {
         avatarView.setVisibility(View.VISIBLE);
         this.imageManager.loadImage(avatarView, thumbSpec);
      } else {
         avatarView.setVisibility(View.GONE);
      }
      ViewUtils.setTextOrHide(this.contributorNameView, subtitleSpanned);

      if (this.experimentFlags2.useModernDurationBadge()) {
         DurationBadgeView durationBadge = (DurationBadgeView) this.durationView;
         if (durationBadge != null) {
            durationBadge.f(anddea.youtube.R.dimen.duration_modernized_medium_corners_margin_bottom_end);
         }
      }

      FormattedText lineOneText = null;
      if ((renderer.bitField0 & 16) != 0) {
         FormattedText r = renderer.metadataLine;
         lineOneText = r != null ? r : FormattedText.DEFAULT_INSTANCE;
      }

      Spanned lineOneSpanned = FormattedTextHelper.toSpanned(lineOneText);

      // The metadata line is read twice: as a Spanned for display, and as plain text that is
      // passed alongside it.
      CharSequence lineOneDescription = null;
      if ((renderer.bitField0 & 16) != 0) {
         FormattedText r = renderer.metadataLine;
         lineOneDescription = FormattedTextHelper.toPlainText(r != null ? r : FormattedText.DEFAULT_INSTANCE);
      }

      // Calling toArray with a zero-length array yields a new array sized to the badge list.
      TextBadge[] badges = (TextBadge[]) renderer.badges.toArray(new TextBadge[0]);

      Metadata metadata = null;
      if ((renderer.bitField0 & 0x2000000) != 0) {
         Metadata r = renderer.metadata;
         metadata = r != null ? r : Metadata.DEFAULT_INSTANCE;
      }

      bindMetadataLine(lineOneSpanned, lineOneDescription, badges, metadata);

      ThumbnailSpec endImage = null;
      // endImage stays null unless the end image case is 2, in which case the oneof content is
      // cast to ThumbnailSpec.
      if (renderer.endImageCase == 2) {
         endImage = (renderer.endImageCase == 2) ? (ThumbnailSpec) renderer.endImage : ThumbnailSpec.DEFAULT_INSTANCE;
      }
      bindEndImage(endImage);

      boolean watchedFlag = renderer.watched;
      View wo = this.watchedOverlayView;

      // The watched overlay stub is inflated only for the first watched item and afterwards just
      // shown or hidden. A row that never shows a watched item never inflates it.
      if (watchedFlag) {
         if (wo == null) {
            wo = ((ViewStub) this.rootView.findViewById(anddea.youtube.R.id.watched_overlay_stub)).inflate();
            this.watchedOverlayView = wo;
         }
         wo.setVisibility(View.VISIBLE);
      } else if (wo != null) {
         wo.setVisibility(View.GONE);
      }

      ItemInfo itemInfoOuter = renderer.itemInfo;
      ItemDetail itemDetail = null;
      // These nested reads check the flag on the outer message, or on its default, before taking
      // the inner field. They fall back to the inner DEFAULT_INSTANCE when the inner reference is
      // null.
      if (((itemInfoOuter == null ? ItemInfo.DEFAULT_INSTANCE : itemInfoOuter).bitField0 & 1) != 0) {
         itemDetail = (itemInfoOuter != null ? itemInfoOuter : ItemInfo.DEFAULT_INSTANCE).detail;
         itemDetail = itemDetail != null ? itemDetail : ItemDetail.DEFAULT_INSTANCE;
      }
      bindItemDetail(itemDetail);

      CommandWrapper commandWrapper = renderer.commandWrapper;
      ChatItemProto chatItem = null;
      if (((commandWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : commandWrapper).bitField0 & 1) != 0) {
         chatItem = (commandWrapper != null ? commandWrapper : CommandWrapper.DEFAULT_INSTANCE).chatItem;
         chatItem = chatItem != null ? chatItem : ChatItemProto.DEFAULT_INSTANCE;
      }
      this.offerBinder.bind(chatItem, context.itemContext);

      ItemInfo itemInfoInner = renderer.extraItemInfo;
      ItemDetailExtra detailExtra = null;
      if (((itemInfoInner == null ? ItemInfo.DEFAULT_INSTANCE : itemInfoInner).bitField0 & 4) != 0) {
         detailExtra = (itemInfoInner != null ? itemInfoInner : ItemInfo.DEFAULT_INSTANCE).detailExtra;
         detailExtra = detailExtra != null ? detailExtra : ItemDetailExtra.DEFAULT_INSTANCE;
      }
      bindDetailExtra(detailExtra);

      bindIdentityInfo(RendererUtils.getIdentityInfo(renderer));

      bindStatusBadge(ItemUtils.findStatusBadge(renderer.badges));

      // A reused row may still hold draggingBackground from an earlier drag, so the normal
      // background is set again here.
      this.contentView.setBackground(this.normalBackground);

      this.dragHelper = DragHelper.fromContext(context);
      DragSession dragSession = DragHelper.sessionFromContext(context);

      // Dragging needs both the helper and the session from the bind context; if either is
      // missing, the handle is hidden.
      boolean dragEnabled = this.dragHelper != null && dragSession != null;

      boolean nestedFragment = context.getBoolean("nested_fragment_key", false);

      View handleView = this.dragHandleView;
      boolean showHandle = dragEnabled;

      // The drag handle is inflated lazily the first time dragging is available.
      if (handleView == null) {
         // With no handle yet and dragging available, the stub is inflated and the handle is shown
         // only if the inflated view contains drag_handle. With no handle and no dragging, nothing
         // is shown. An existing handle is shown exactly when dragging is available.
         if (showHandle) {
            ViewStub stub = this.dragHandleStub;
            View inflated = stub.inflate();
            handleView = inflated.findViewById(anddea.youtube.R.id.drag_handle);

            this.dragHandleView = handleView;
            showHandle = handleView != null;
            this.dragHandleStub = null;

            handleView = this.dragHandleView;
         } else {
            showHandle = false;
         }
      }

      // The handle, and its container when present, are sized from dimensions, and the index view
      // is hidden.
      if (showHandle) {
         Resources res = handleView.getContext().getResources();

         int iconSize = res.getDimensionPixelSize(anddea.youtube.R.dimen.playlist_drag_handle_size);
         ViewCompatUtils.setSize(this.dragHandleView, iconSize, iconSize);

         if (this.dragHandleContainer != null) {
            int containerWidth = res.getDimensionPixelSize(anddea.youtube.R.dimen.playlist_drag_handle_container_width);
            ViewCompatUtils.setSize(this.dragHandleContainer, containerWidth, -1);
         }

         View indexView = this.indexView;
         if (indexView != null) {
            indexView.setVisibility(View.GONE);
         }

         this.dragHandleView.setVisibility(View.VISIBLE);

         // The presenter registers as the drag target and as both kinds of listener; unbind
         // removes all three registrations.
         this.dragHelper.attach(this, dragSession);
         this.dragHelper.addDragListener(this);
         this.dragHelper.addStateListener(this);

         // The touch listener receives the handle view, the drag helper, this presenter, the
         // main-thread handler and the delay from playlist_delay_before_drag_start_ms.
         this.dragHandleView.setOnTouchListener(
            new TouchDragListener(
               this.dragHandleView,
               this.dragHelper,
               this,
               this.mainHandler,
               res.getInteger(anddea.youtube.R.integer.playlist_delay_before_drag_start_ms)
            )
         );

         this.dragHandleView.setOnClickListener(new IndexedClickListener(this, 14));

         // In a nested fragment the handle gets the tablet nested margin and the body start
         // container gets margin 0. The previous values are stored so that unbind can put them
         // back.
         if (nestedFragment) {
            FrameLayout bodyContainer = this.bodyStartContainer;
            if (bodyContainer != null) {
               int extraMargin = this.resources.getDimensionPixelOffset(anddea.youtube.R.dimen.playlist_drag_handle_tablet_nested_margin);
               this.dragHandleMargin = RendererUtils.replaceMargin(this.dragHandleView, extraMargin);
               this.dragHandleContainerMargin = RendererUtils.replaceMargin(bodyContainer, 0);
            }
         }

         // The touch padding helper is built once from four dimension offsets (start, top, end,
         // bottom) and reused; each bind applies it again to the handle and the content view.
         if (this.touchPaddingHelper == null) {
            TouchPaddingHelper helperPad = new TouchPaddingHelper();
            helperPad.setPadding(
               res.getDimensionPixelOffset(anddea.youtube.R.dimen.playlist_drag_handle_touch_padding_start),
               res.getDimensionPixelOffset(anddea.youtube.R.dimen.playlist_drag_handle_touch_padding_top),
               res.getDimensionPixelOffset(anddea.youtube.R.dimen.playlist_drag_handle_touch_padding_end),
               res.getDimensionPixelOffset(anddea.youtube.R.dimen.playlist_drag_handle_touch_padding_bottom)
            );
            this.touchPaddingHelper = helperPad;
         }

         this.touchPaddingHelper.apply(this.dragHandleView, this.contentView);

         // Reads the DragHandleExtension from the renderer's dragHandle message, using
         // DefaultMessage.DEFAULT_INSTANCE when that message is null. The command handler binds
         // the value to the handle view only when the extension check passes, and holderExt.b is
         // used when the stored value is null.
         atxc dragHandleMessage = renderer.dragHandle;
         if (dragHandleMessage == null) dragHandleMessage = DefaultMessage.DEFAULT_INSTANCE;
         atxf ext = atxh.checkIsLite(DragHandleExtension.rendererExtension);
         dragHandleMessage.d(ext);
         if (dragHandleMessage.l.o(ext.d)) {
            atxc extensionHolder = renderer.dragHandle;
            if (extensionHolder == null) extensionHolder = DefaultMessage.DEFAULT_INSTANCE;
            atxf holderExt = atxh.checkIsLite(DragHandleExtension.rendererExtension);
            extensionHolder.d(holderExt);
            Object extVal = extensionHolder.l.l(holderExt.d);
            if (extVal == null) extVal = holderExt.b;
            else extVal = holderExt.d(extVal);
            this.commandHandler.bind((DragHandleRenderer) extVal, this.dragHandleView, renderer, context.itemContext);
         }

      } else {
         // Without dragging, the handle, the touch padding and the index view are hidden or
         // cleared. Listeners registered by an earlier bind are removed only by unbind.
         if (handleView != null) {
            handleView.setVisibility(View.GONE);
         }

         TouchPaddingHelper touchPaddingHelperInstance = this.touchPaddingHelper;
         if (touchPaddingHelperInstance != null) {
            touchPaddingHelperInstance.clear();
         }

         if (this.indexView != null) {
            this.indexView.setVisibility(View.GONE);
         }
      }

      FormattedText viewCountText = null;
      if ((renderer.bitField0 & 0x20) != 0) {
         FormattedText r = renderer.viewCountText;
         viewCountText = r != null ? r : FormattedText.DEFAULT_INSTANCE;
      }

      ViewUtils.setTextOrHide(this.viewCountView, FormattedTextHelper.toSpanned(viewCountText));

      // Any overlay left from a previous bind is removed before a new one may be added, so at most
      // one overlay sits in the container.
      clearThumbnailOverlay();

      // An overlay is built only when the renderer has a playlist badge whose overlay message
      // carries OverlayBadgeExtension; the extension value is treated as a TimedReaction.
      PlaylistBadge playlistBadge = ItemUtils.findPlaylistBadge(renderer.badges);
      if (playlistBadge != null) {
         atxc overlayMessage = playlistBadge.overlay;
         if (overlayMessage == null) overlayMessage = DefaultMessage.DEFAULT_INSTANCE;
         atxf badgeExt = atxh.checkIsLite(OverlayBadgeExtension.rendererExtension);
         overlayMessage.d(badgeExt);
         if (overlayMessage.l.o(badgeExt.d)) {
            atxc overlayHolder = playlistBadge.overlay;
            if (overlayHolder == null) overlayHolder = DefaultMessage.DEFAULT_INSTANCE;
            atxf holderExt = atxh.checkIsLite(OverlayBadgeExtension.rendererExtension);
            overlayHolder.d(holderExt);

            Object extValue = overlayHolder.l.l(holderExt.d);
            if (extValue == null) extValue = holderExt.b;
            else extValue = holderExt.d(extValue);

            ClickCallbacks callbacks = this.clickCallbacks;
            TimedReaction reaction = (TimedReaction) extValue;
            // The chat module is built from the config that clickCallbacks supplies, with enabled
            // set to false.
            ChatModuleBuilder chatModuleBuilder = ChatModule.builder((ChatModuleConfig) callbacks.get());
            chatModuleBuilder.setEnabled(false);
            ChatModule chatModule = chatModuleBuilder.build();

            Context ctx2 = this.context;
            ThumbnailOverlay overlay = new ThumbnailOverlay(ctx2, chatModule);
            // The arguments -1, -1 and 17 are MATCH_PARENT width, MATCH_PARENT height and
            // Gravity.CENTER.
            overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));

            ItemContext itemCtx = this.itemLogger.getItemContext();
            overlay.contextSupplier = new ItemContextSupplier(itemCtx);

            OverlayFactory factory = this.overlayFactory;
            OverlayBinding binding = factory.create(reaction);
            overlay.bind(binding.controller, binding.getModel());
            this.thumbnailOverlay = overlay;

            FrameLayout overlayContainer = this.thumbnailOverlayContainer;
            overlayContainer.addView(overlay);
            overlayContainer.setVisibility(View.VISIBLE);
         }
      }

      // The container's oneof content is a ContainerBody only when contentCase equals 135739233;
      // any other case reads ContainerBody.DEFAULT_INSTANCE. Bit 0x1 of that body decides whether
      // bindContainerBody and refreshContainer run.
      ContainerRenderer containerRenderer = renderer.container;
      if (containerRenderer == null) containerRenderer = ContainerRenderer.DEFAULT_INSTANCE;
      if ((((containerRenderer.contentCase == 135739233) ? (ContainerBody) containerRenderer.content : ContainerBody.DEFAULT_INSTANCE).bitField0 & 1) !=
          0) {
         ContainerRenderer r = renderer.container;
         if (r == null) r = ContainerRenderer.DEFAULT_INSTANCE;
         ContainerBody c2 = (r.contentCase == 135739233) ? (ContainerBody) r.content : ContainerBody.DEFAULT_INSTANCE;
         this.bindContainerBody(context, c2);
         this.refreshContainer(context, null);
      }

      // A badge presenter is created here the first time a container body has at least one entry.
      // Once created, it is rebound for every renderer, even one whose body is empty.
      if (this.badgePresenter == null) {
         ContainerRenderer r = renderer.container;
         if (r == null) r = ContainerRenderer.DEFAULT_INSTANCE;
         ContainerBody c3 = (r.contentCase == 135739233) ? (ContainerBody) r.content : ContainerBody.DEFAULT_INSTANCE;
         if (c3.entries.isEmpty() == false) {
            this.badgePresenter = this.badgeFactory.create(this.itemView);
            this.badgePresenter.bind(renderer);
         }
      } else {
         this.badgePresenter.bind(renderer);
      }

      ItemStateHolder holder = (ItemStateHolder) ItemBinders.get(context, ItemStateHolder.class);
      this.itemStateHolder = holder;

      // childItems map one-to-one into children. A child whose content case is 65153809
      // contributes its ChatItemProto, any other case contributes the default instance, and a null
      // child stays null, so positions line up.
      List children = new ArrayList(renderer.childItems.size());
      Iterator it = renderer.childItems.iterator();

      while (it.hasNext()) {
         ChildItem child = (ChildItem) it.next();
         children.add(child != null
            ? (child.contentCase == 65153809 ? (ChatItemProto) child.content : ChatItemProto.DEFAULT_INSTANCE)
            : null);
      }

      // Actions are bound against the item state holder fetched from the context and the swipe
      // layout; the returned list is kept for unbind.
      this.overlayItems = ActionUtils.bindActions(context, renderer, children, this.unbindContext, this.itemStateHolder, this.swipeLayout);

      RenderingController effectiveController = this.renderingController;
      View playLayout = this.menuAnchorView;
      ActionBundle bundle = renderer.actionBundle;
      ActionBundleItem bundleItem = null;
      if (((bundle == null ? ActionBundle.DEFAULT_INSTANCE : bundle).bitField0 & 1) != 0) {
         bundleItem = (bundle != null ? bundle : ActionBundle.DEFAULT_INSTANCE).item;
         bundleItem = bundleItem != null ? bundleItem : ActionBundleItem.DEFAULT_INSTANCE;
      }

      // The rendering controller receives the content view, the menu anchor, the optional action
      // bundle item and the nested context's item context.
      effectiveController.bind(this.contentView, playLayout, bundleItem, renderer, nestedContext.itemContext);
      this.itemHost.bind(nestedContext);

      // This runs after offerBinder.bind, so the offer button ends every bind with a null command
      // and not clickable.
      ViewUtils.setCommand(this.offerButtonView, null);
      this.offerButtonView.setClickable(false);

      Endpoint ep = null;
      if ((renderer.bitField0 & 0x20000000) != 0) {
         ep = renderer.endpoint;
         ep = ep != null ? ep : Endpoint.DEFAULT_INSTANCE;
      }
      this.endpoint = ep;
   }

   @Override
   public View getItemView() {
      return this.itemView;
   }

   @Override
   public void unbind(ItemUnbindContext context) {
      super.unbind(context);

      // Detaching and removing both listeners stops this presenter from receiving drag callbacks
      // after it is unbound.
      if (this.dragHelper != null) {
         this.dragHelper.detach(this);
         this.dragHelper.removeDragListener(this);
         this.dragHelper.removeStateListener(this);
         this.dragHelper = null;
      }

      // The handle view itself is kept for reuse; only its touch and click listeners are removed.
      if (this.dragHandleView != null) {
         this.dragHandleView.setOnTouchListener(null);
         this.dragHandleView.setOnClickListener(null);
      }

      if (this.touchPaddingHelper != null) {
         this.touchPaddingHelper.clear();
      }
      // Margins are restored only when a nested-fragment bind replaced them. Setting the fields to
      // null afterwards keeps a second unbind from restoring them again.
      if (this.dragHandleMargin != null) {
         RendererUtils.replaceMargin(this.dragHandleView, this.dragHandleMargin);
         this.dragHandleMargin = null;
      }
      if (this.dragHandleContainerMargin != null) {
         RendererUtils.replaceMargin(this.bodyStartContainer, this.dragHandleContainerMargin);
         this.dragHandleContainerMargin = null;
      }

      this.clearThumbnailOverlay();
      this.thumbnailBinder.unbind();
      // The same state holder, swipe layout and overlay list that bind passed to bindActions are
      // handed back here before the holder is dropped.
      ActionUtils.unbindActions(this.itemStateHolder, this.swipeLayout, this.overlayItems, context);
      this.itemStateHolder = null;
      this.endpoint = null;

      if (this.badgePresenter != null) {
         this.badgePresenter.release();
         this.badgePresenter = null;
      }

      // Undoes the small_font_size that a nested-fragment bind may have applied to the title.
      if (this.titleView != null) {
         this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
      }

      this.bindContext = null;
      this.boundRenderer = null;
      // Disposing the handle is the last step, after all bound references have been cleared.
      this.disposableHandle.dispose();
   }

}
