/*
 * Shows a grid of device media in one of several picker or gallery modes, handing nearly all of
 * the work to a MediaGridPeer built on the first attach from the injected component. Each
 * lifecycle callback opens a span on componentHandler, does its work and closes the span on both
 * the normal and the exception path. onViewCreated builds the grid and its listeners,
 * onViewStateRestored loads the media, and onStart calls bindView once per new view for the
 * subscriptions. onDestroyView and onDestroy undo bindView. Scroll position is carried across
 * recreation in the bundle under "layout_manager_state", written by onSaveInstanceState and read
 * back by onViewCreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.animation.Animator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;
import com.google.android.libraries.youtube.creation.mediapicker.MediaGridRecyclerView;
import com.google.apps.tiktok.account.AccountId;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * A thin fragment shell: it keeps the tracing, context wrapping and handler registry itself, and
 * reads or writes peer state for everything the screen shows.
 */
public final class MediaGridFragment extends PresenterFragmentBase implements PeerProvider, ComponentHolder, TracedComponent, WrappedContextProvider, TraceContextHolder, HandlerHost {
    /**
     * Set only at the very end of onDestroy; from then on getPeer throws and onAttachContext
     * refuses a second attach.
     */
    private boolean destroyed;
    /** The view that the album header and subscriptions were made for. */
    private View boundView;
    /**
     * Null until the first onAttachContext builds it; getPeer throws while it is still null.
     */
    private MediaGridPeer peer;
    /**
     * Returned by getLifecycle and handed, with componentHandler, to the TracedLifecycleObserver
     * registered on the first attach.
     */
    private final TrackedLifecycle lifecycleRegistry = new TrackedLifecycle(this);
    /**
     * Opens the span for each callback and holds the trace context, both the one set through
     * setTraceContext and the parent one set through setParentTraceContext.
     */
    private final FragmentCallbacksTracer componentHandler = new FragmentCallbacksTracer(this);
    /**
     * Handler bindings keyed by class, filled through registerHandler and emptied in onDetach when
     * the fragment has no view.
     */
    private final BindingRegistry bindingRegistry = new BindingRegistry((byte[]) null);
    /**
     * Built on the first getWrappedContext call and reused after that, so every caller of
     * getContext gets the same wrapper.
     */
    private Context wrappedContext;

    /**
     * newInstance is the factory to use, because it also injects, sets the account and binds the
     * arguments, which this bare constructor does not do.
     */
    @Deprecated
    public MediaGridFragment() {
        FragmentChecks.verifyConstruction();
    }

    public static MediaGridFragment newInstance(AccountId accountId, MediaGridArgs mediaGridArgs) {
        // Order: the fragment is created, injected, given its account id and then bound to the
        // proto arguments before it is returned to the caller.
        MediaGridFragment fragment = new MediaGridFragment();
        ComponentInjector.inject(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        PeerBinder.bind(fragment, mediaGridArgs);
        return fragment;
    }

    /**
     * Returns null while the fragment has no base context. Otherwise it always returns the single
     * lazily built TracingContextWrapper.
     */
    @Override
    public final Context getContext() {
        // Before attach the base context is null, and returning null here avoids building the
        // cached wrapper over a missing base context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Span pattern used throughout: beginInnerMethod opens a span that Tracer.endSpan closes
        // on both paths. If closing fails while an exception is already propagating, the close
        // failure is attached as suppressed, so the original exception is the one thrown.
        this.componentHandler.beginInnerMethod();
        View inflate;
        try {
            super.onCreateView(layoutInflater, viewGroup, bundle);
            // The inflater is cloned into the peer's context so the layout picks up that context,
            // and attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            inflate = layoutInflater.cloneInContext(getPeer().context).inflate(anddea.youtube.R.layout.media_grid_fragment, viewGroup, false);
            if (inflate == null) {
                PeerViews.bind(this, getPeer());
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
        return inflate;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Intents that IntentChecks reports as internal to the application carry the trace context
        // along. getContext is dereferenced here, so the call needs an attached fragment.
        if (IntentChecks.isInternalIntent(intent, getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        handleIntent(intent);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // handleIntent runs the same internal-intent check before handing the intent to the
        // platform's startActivity.
        if (IntentChecks.isInternalIntent(intent, getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onDestroyView() {
        // Teardown mirrors bindView: the peer's disposables are disposed, and in gallery mode the
        // peer is unregistered and its observer removed. boundView is left as it is, so onStart
        // sees a different view next time and binds again.
        super.onDestroyView();
        // What bindView made for this view goes with it; onStart makes it again for the next view.
        MediaGridPeer peer = getPeer();
        peer.disposables.dispose();
        if (peer.isGalleryMode()) {
            peer.listenerRegistry.unregister(peer);
            // The observer is fetched through the same ObserverPair and LazyProvider that bindView
            // used to add it.
            ObserverPair observerPair = (ObserverPair) peer.observerSource.get();
            ((LifecycleController) observerPair.target).removeObserver(((LazyProvider) observerPair.observer).get());
        }
        // The destroy-view span is opened and closed at once, after the teardown above.
        this.componentHandler.beginDestroyView().close();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Lazily wraps the unwrapped base context from super.getContext. Later calls return the
        // cached wrapper even if the base context has changed since.
        if (this.wrappedContext == null) {
            this.wrappedContext = new TracingContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final TraceContext getTraceContext() {
        // The trace kept by componentHandler, set by setTraceContext or inherited from a parent in
        // onAttachContext.
        return (TraceContext) this.componentHandler.trace;
    }

    @Override
    public final Class getPeerClass() {
        return MediaGridPeer.class;
    }

    @Override
    public final Locale getLocale() {
        return FragmentLocales.getLocale(this);
    }

    @Override
    public final void setTraceContext(TraceContext fragmentState, boolean inherited) {
        // The inherited flag is passed through unchanged; onAttachContext sets it to true when it
        // copies the parent fragment's trace.
        this.componentHandler.setTrace(fragmentState, inherited);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Only the span pattern around the superclass call; all peer setup happens in
        // onAttachContext.
        this.componentHandler.beginInnerMethod();
        try {
            super.onCreate(bundle);
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a span object closed by close() instead of the thread-level Tracer.endSpan, with
        // the same suppressed-exception handling.
        TraceSpan scopedTrace = this.componentHandler.beginActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                scopedTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scopedTrace.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.componentHandler.beginInnerMethod();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onResume() {
        TraceSpan enterResume = this.componentHandler.beginSpan();
        try {
            super.onResume();
            // Runs after super.onResume, inside the resume span, on the peer's adapter.
            getPeer().mediaSource.thumbnailLoader.release();
        } catch (Throwable th) {
            try {
                enterResume.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterResume.close();
    }

    @Override
    public final void onStart() {
        // The order matters here: bindView subscribes to the album streams first, so the refresh
        // below publishes to subscribers that are already in place.
        this.componentHandler.beginInnerMethod();
        try {
            super.onStart();
            MediaGridPeer peer = getPeer();
            // Bound before the refresh, so that the albums it loads reach the new subscriptions.
            if (this.boundView != getView()) {
                this.boundView = getView();
                bindView();
            }
            if (peer.isPickerMode) {
                peer.albums.refresh();
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        TraceSpan enterResume = this.componentHandler.beginSpan();
        try {
            super.onViewStateRestored(bundle);
            MediaGridPeer peer = getPeer();
            BaseFragment fragmentHost = peer.host;
            // The host view can be null, and then the banner and header work is skipped but media
            // loading below still runs.
            View view = fragmentHost.getView();
            if (view != null) {
                ViewGroup viewGroup = (ViewGroup) view.findViewById(anddea.youtube.R.id.partial_permissions_banner_container);
                // Only with the header shown, not standalone and in partial-permission mode are
                // the cross-button title hidden and the gallery header shown. The banner is
                // attached in every case, with the mode passed as a flag.
                if (peer.showHeader && !peer.isStandalone && peer.isPartialPermissionMode()) {
                    view.findViewById(anddea.youtube.R.id.gallery_header_cross_button_and_title).setVisibility(View.GONE);
                    view.findViewById(anddea.youtube.R.id.gallery_header).setVisibility(View.VISIBLE);
                }
                peer.banner.attach(viewGroup, peer.isPartialPermissionMode(), ThemeColors.NONE);
            }
            if (peer.isPickerMode) {
                // Picker mode loads albums through the repository. The third argument is
                // Optional.of(201) only when the camera shortcut is allowed and the adapter
                // already has a selection; otherwise it is empty.
                if (peer.allowCameraShortcut && peer.mediaSource.hasSelection()) {
                    peer.albums.load(peer.mediaType, peer.pageToken, Optional.of(201));
                } else {
                    peer.albums.load(peer.mediaType, peer.pageToken, Optional.empty());
                }
            } else if (!peer.isGalleryMode() && !peer.isCameraOnly() && !peer.isLocked() && !peer.isVideoOnly() && !peer.isShortsOnly()) {
                int baseSize = FixedList.baseSize;
                List list = Collections.EMPTY_LIST;
                // Outside multi-select the list stays empty. With multi-select, an empty or null
                // searchText lists all media of the type; otherwise searchText is the key into
                // mediaByAlbum, e.g. "Camera" gives mediaByAlbum(type).get("Camera"), which can be
                // null when no album has that key.
                if (peer.isMultiSelect()) {
                    String str = peer.searchText;
                    list = TextUtils.isEmpty(str) ? peer.selectionProvider.listMedia(peer.mediaType, Optional.empty()) : (List) peer.selectionProvider.mediaByAlbum(peer.mediaType).get(str);
                }
                peer.setItems(list);
            } else {
                SelectionProvider selectionProvider = peer.selectionProvider;
                DeviceLocalFile localFile = peer.localFile;
                boolean multiSelect = peer.isMultiSelect();
                int mediaType = peer.mediaType;
                Executor executor = peer.executor;
                Optional optional = Optional.empty();
                InnertubeCommand rootElement = MediaQueries.rootElement;
                // The remaining modes run MediaQueryTask on the peer's executor, and the two
                // ResultHandlers are tied to the host fragment's lifecycle through
                // LifecycleFutures.
                LifecycleFutures.addCallback(fragmentHost, LifecycleFutures.submit(new MediaQueryTask(multiSelect, selectionProvider, mediaType, optional, localFile, 2), executor), new ResultHandler(peer, 18), new ResultHandler(peer, 19));
            }
        } catch (Throwable th) {
            try {
                enterResume.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterResume.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.componentHandler.beginInnerMethod();
        try {
            // Records the view for ViewEvents before the listeners further down are registered on
            // it.
            ViewEvents.forFragment(this).view = view;
            getPeer();
            PeerViews.bind(this, getPeer());
            MediaGridPeer peer = getPeer();
            // A null latency trace is allowed and only skips the start log.
            peer.loadTrace = peer.latencyTracker.startTrace(331);
            LatencyLogger loadTrace = peer.loadTrace;
            if (loadTrace != null) {
                loadTrace.log(LatencyActionType.CREATION_MEDIA_PICKER_LOAD_START);
            }
            boolean galleryMode = peer.isGalleryMode();
            Parcelable layoutState = null;
            // The selection handler, event listeners and album picker exist only in gallery,
            // camera-only, video-only and shorts-only modes, so other modes leave those peer
            // fields untouched.
            if (galleryMode || peer.isCameraOnly() || peer.isVideoOnly() || peer.isShortsOnly()) {
                ComponentProvider selectionFactory = peer.selectionFactory;
                BaseFragment host = peer.host;
                FragmentStack childFragments = host.getChildFragments();
                Context context = peer.context;
                boolean standalone = peer.isStandalone;
                // One column when standalone or when the header is hidden: standalone false with
                // showHeader true gives false; standalone false with showHeader false gives true.
                boolean singleColumn = standalone || !peer.showHeader;
                Object component;
                Object componentRef = component = selectionFactory.component;
                AccountId accountId = (AccountId) ((ControllerComponent) component).userModule.accountIdProvider.get();
                InteractionLogger loadingState = (InteractionLogger) ((ControllerComponent) componentRef).fragmentComponent.loadingStateProvider.get();
                peer.selectionHandler = new SelectionHandler(childFragments, context, singleColumn, accountId, loadingState);
                // All three media events are handled by the peer, each through its own
                // MediaGridEventHandler variant.
                ViewEvents.listen(view, MediaItemEvent.class, new MediaGridEventHandler(peer, 6));
                ViewEvents.listen(view, MediaPreviewEvent.class, new MediaGridEventHandler(peer, 7));
                ViewEvents.listen(view, MediaPermissionEvent.class, new MediaGridEventHandler(peer, 8));
                if (standalone) {
                    InnertubeCommand renderState = peer.renderState;
                    // Without a render state the album picker is given a null element and no child
                    // element is looked up.
                    InnertubeCommand albumElement = renderState == null ? null : LoggingCoordinator.childElement(peer.loadingState, renderState, 121662);
                    ComponentProvider albumPickerFactory = peer.albumPickerFactory;
                    FragmentStack albumChildFragments = host.getChildFragments();
                    int mediaType = peer.mediaType;
                    Object albumComponent;
                    Object albumComponentRef = albumComponent = albumPickerFactory.component;
                    LoggingCoordinator logging = (LoggingCoordinator) ((ControllerComponent) albumComponent).fragmentComponent.loggingCoordinatorProvider.get();
                    AccountComponent userModule = ((ControllerComponent) albumComponentRef).userModule;
                    AccountId albumAccountId = (AccountId) userModule.accountIdProvider.get();
                    TraceContext traceManager = (TraceContext) userModule.traceManagerProvider.get();
                    peer.albumPicker = new AlbumPicker(context, albumChildFragments, albumElement, mediaType, logging, albumAccountId, traceManager);
                }
            }
            HostActivity activity = peer.activity;
            activity.getWindow().setNavigationBarColor(view.getResources().getColor(anddea.youtube.R.color.yt_black_pure));
            boolean showHeader = peer.showHeader;
            // With the header shown, only non-standalone screens hide gallery_header. Without it,
            // the close button is wired and the title set, but only when titleRes is non-zero,
            // since 0 is never a valid resource id.
            if (showHeader) {
                if (!peer.isStandalone) {
                    view.findViewById(anddea.youtube.R.id.gallery_header).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(anddea.youtube.R.id.close_button).setOnClickListener(new MediaGridClickListener(peer, 2));
                int titleRes = peer.titleRes;
                if (titleRes != 0) {
                    ((TextView) view.findViewById(anddea.youtube.R.id.gallery_title))
                            .setText(view.getResources().getString(titleRes));
                    activity.setTitle(view.getResources().getString(titleRes));
                }
            }
            peer.zeroStateView = (LinearLayout) view.findViewById(anddea.youtube.R.id.media_grid_zero_state);
            TextView primaryText = (TextView) peer.zeroStateView.findViewById(anddea.youtube.R.id.media_grid_zero_state_grid_text_primary);
            TextView secondaryText = (TextView) peer.zeroStateView.findViewById(anddea.youtube.R.id.media_grid_zero_state_grid_text_secondary);
            int mediaType = peer.mediaType;
            // mediaType 0 selects the gallery_thumb strings, 3 the videos_images strings, and any
            // other value the images strings.
            if (mediaType == 0) {
                BaseFragment host = peer.host;
                primaryText.setText(host.getResources().getText(anddea.youtube.R.string.gallery_thumb_zero_state_text_primary));
                secondaryText.setText(host.getResources().getText(anddea.youtube.R.string.gallery_thumb_zero_state_text_secondary));
            } else if (mediaType == 3) {
                BaseFragment host = peer.host;
                primaryText.setText(host.getResources().getText(anddea.youtube.R.string.gallery_thumb_videos_images_zero_state_text_primary));
                secondaryText.setText(host.getResources()
                        .getText(anddea.youtube.R.string.gallery_thumb_videos_images_zero_state_text_secondary));
            } else {
                BaseFragment host = peer.host;
                primaryText.setText(host.getResources().getText(anddea.youtube.R.string.gallery_thumb_images_zero_state_text_primary));
                secondaryText.setText(host.getResources().getText(anddea.youtube.R.string.gallery_thumb_images_zero_state_text_secondary));
            }
            peer.gridContainer = (ViewGroup) view.findViewById(anddea.youtube.R.id.gallery_grid_container);
            peer.gridView = (MediaGridRecyclerView) peer.gridContainer.findViewById(anddea.youtube.R.id.media_grid_recycler_view);
            MediaGridRecyclerView gridView = peer.gridView;
            // Two separate GridDragHandler instances: one stored on the grid, one in the gesture
            // helper. ofNullable always yields a present Optional here because the handler was
            // just created.
            gridView.dragHandler = new GridDragHandler(peer, null);
            GridDragHandler dragHandler = new GridDragHandler(peer, null);
            gridView.gestureHelper.dragHandler = Optional.ofNullable(dragHandler);
            // MediaGridSpacingDecoration is created only when hasItemSpacing is set, while
            // GridSelectionDecoration is always created.
            if (peer.hasItemSpacing) {
                peer.gridView.aI(new MediaGridSpacingDecoration());
            }
            peer.gridView.aI(new GridSelectionDecoration(peer));
            if (peer.themeConfig.useBaseBackground()) {
                peer.gridView.setBackgroundColor(ThemeAttrResolver.resolveColor(peer.context, anddea.youtube.R.attr.ytBaseBackground));
            }
            peer.gridView.setFocusableInTouchMode(false);
            // Reads back the key onSaveInstanceState writes; a first creation has no bundle and
            // leaves layoutState null.
            if (bundle != null) {
                layoutState = bundle.getParcelable("layout_manager_state");
            }
            MediaGridAdapter adapter = peer.mediaSource;
            // The observer is registered on the adapter before the adapter is handed to the grid.
            adapter.registerObserver(new GridDataObserver(peer));
            peer.gridView.ai(adapter);
            if (adapter.pendingItems != null) {
                peer.gridView.a();
                peer.gridView.aP();
            }
            RecyclerView recyclerView = peer.gridView;
            // State is restored only when a saved state exists and the grid already has a layout
            // manager at this point; otherwise the saved position is dropped.
            if (recyclerView != null && layoutState != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.l;
                if (layoutManager != null) {
                    layoutManager.restoreState(layoutState);
                }
            }
            // Gallery mode always uses MediaGridLayoutManager; the other modes use
            // HeaderGridLayoutManager only when the header is shown.
            if (peer.isGalleryMode()) {
                peer.gridView.aK(new MediaGridLayoutManager(peer.context));
            } else {
                peer.gridView.aK(showHeader ? new HeaderGridLayoutManager(peer.context) : new MediaGridLayoutManager(peer.context));
            }
            // Visibility logging is done for gallery and shorts-only modes alone. Standalone
            // screens add the album event, plus the camera event when the camera button is shown.
            // The grid event is marked visible and three more are sent as they are.
            if (peer.isGalleryMode() || peer.isShortsOnly()) {
                if (peer.isStandalone) {
                    LoggingCoordinator logger = peer.logger;
                    VisibilityEvent albumEvent = logger.logVisibility(LoggingTokens.create(121662));
                    albumEvent.setVisible(true);
                    albumEvent.send();
                    if (peer.showCameraButton) {
                        VisibilityEvent cameraEvent = logger.logVisibility(LoggingTokens.create(97093));
                        cameraEvent.setVisible(true);
                        cameraEvent.send();
                    }
                }
                LoggingCoordinator logger = peer.logger;
                VisibilityEvent gridEvent = logger.logVisibility(LoggingTokens.create(96638));
                gridEvent.setVisible(true);
                gridEvent.send();
                logger.logVisibility(LoggingTokens.create(22156)).send();
                logger.logVisibility(LoggingTokens.create(191224)).send();
                logger.logVisibility(LoggingTokens.create(191223)).send();
                // The empty-state view is updated only when the adapter has no selection.
                if (!adapter.hasSelection()) {
                    peer.updateEmptyState();
                }
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        Bundle arguments = getArguments();
        // Accepts the first set or a repeat of the same bundle instance; a different bundle after
        // one is already set fails the check before it reaches the superclass.
        Validation.checkArgument(arguments == null || arguments == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/fragment-arguments");
        super.setArguments(bundle);
    }

    @Override
    protected final InteractionLogger getRootComponent() {
        // The superclass is still called, but the result comes from the peer, so this needs an
        // attached, undestroyed fragment.
        super.getRootComponent();
        return getPeer().loadingState;
    }

    @Override
    public final void setParentTraceContext(TraceContext fragmentState) {
        this.componentHandler.parentTrace = fragmentState;
    }

    @Override
    public final HandlerBinding lookupHandler(Class handlerKey) {
        return this.bindingRegistry.lookup(handlerKey);
    }

    @Override
    public final void registerHandler(Class cls, HandlerBinding handlerBinding) {
        this.bindingRegistry.register(cls, handlerBinding);
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        // Starts from the superclass extras and overrides DEFAULT_ARGS with a fresh empty Bundle.
        MutableViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final TrackedLifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final void onRestoreState(Bundle bundle) {
        // Only opens and closes a span around an empty body.
        this.componentHandler.beginInnerMethod();
        try {
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    protected final InnertubeCommand getRenderState() {
        super.getRenderState();
        // As with getRootComponent, the superclass call runs but the peer's renderState is
        // returned.
        return getPeer().renderState;
    }

    @Override
    public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Opens an animation span and closes it at once; returning null supplies no custom
        // animator.
        this.componentHandler.beginAnimation(transit, nextAnim);
        Tracer.endSpan();
        return null;
    }

    @Override
    public final void onPause() {
        TraceSpan enterPause = this.componentHandler.beginSpan();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                enterPause.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterPause.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.componentHandler.beginInnerMethod();
        LayoutInflater inflater;
        try {
            // Two wrappings in order: the base inflater is moved into a FragmentContextWrapper,
            // then into a TracingContextWrapper over that inflater, so the tracing wrapper is
            // outermost.
            LayoutInflater layoutInflater = getBaseLayoutInflater();
            LayoutInflater fragmentInflater = layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            inflater = fragmentInflater.cloneInContext(new TracingContextWrapper(this, fragmentInflater));
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
        return inflater;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.componentHandler.beginInnerMethod();
        try {
            // Saves only when both the grid and its layout manager exist, which is the case only
            // after onViewCreated has set up the grid.
            RecyclerView recyclerView = getPeer().gridView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.l;
                if (layoutManager != null) {
                    bundle.putParcelable("layout_manager_state", layoutManager.saveState());
                }
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onAttachContext(Context context) {
        // The outer catch passes any throwable through sneakyThrow, so a checked exception from
        // the body is rethrown unchanged although this method declares none.
        try {
            this.componentHandler.beginInnerMethod();
            try {
                // A fragment that reached onDestroy cannot be attached again; the check runs
                // before the superclass attach.
                if (this.destroyed) {
                    throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
                }
                super.onAttachContext(context);
                // The peer is built from the injected component on the first attach only.
                if (this.peer == null) {
                    Object component;
                    try {
                        // The component lookup has its own span. A ClassCastException from it is
                        // turned into an IllegalStateException that keeps the cast failure as its
                        // cause.
                        TraceSpan start = Tracer.beginSection(172, MediaGridFragment.class, "CreateComponent");
                        try {
                            component = getComponent();
                        } catch (Throwable th) {
                            try {
                                start.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        start.close();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    TraceSpan start = Tracer.beginSection(173, MediaGridFragment.class, "CreatePeer");
                    try {
                        BaseFragment fragmentHost = ((FragmentComponent) component).fragment;
                        // The component's fragment must be this fragment's class; any other type
                        // stops peer creation with an IllegalStateException.
                        if (!(fragmentHost instanceof MediaGridFragment)) {
                            throw new IllegalStateException(InjectionErrors.wrongTypeMessage(fragmentHost, MediaGridPeer.class,
                                    "Attempt to inject a Fragment wrapper of type "));
                        }
                        MediaGridFragment owner = (MediaGridFragment) fragmentHost;
                        owner.getClass();
                        ActivityComponent activityModule = ((FragmentComponent) component).activityComponent;
                        HostActivity activity = (HostActivity) activityModule.activityProvider.get();
                        Context hostContext = (Context) activityModule.contextProvider.get();
                        AccountId accountId = (AccountId) ((FragmentComponent) component).accountComponent.accountIdProvider.get();
                        AppComponent applicationModule = ((FragmentComponent) component).appComponent;
                        Executor executor = (Executor) applicationModule.backgroundExecutorProvider.get();
                        Executor executor2 = (Executor) applicationModule.executorProvider.get();
                        InteractionLogger loadingState = (InteractionLogger) ((FragmentComponent) component).loadingStateProvider.get();
                        LoggingCoordinator logger = (LoggingCoordinator) ((FragmentComponent) component).loggingCoordinatorProvider.get();
                        EditSession editSession = (EditSession) activityModule.editSessionProvider.get();
                        AlbumRepository albums = (AlbumRepository) activityModule.albumRepositoryProvider.get();
                        SelectionProvider selectionProvider = ((FragmentComponent) component).selectionProvider();
                        ConfigProvider config = applicationModule.configProvider;
                        ComponentProvider selectionFactory = (ComponentProvider) ((FragmentComponent) component).selectionFactoryProvider.get();
                        ComponentProvider albumPickerFactory = (ComponentProvider) ((FragmentComponent) component).albumPickerFactoryProvider.get();
                        ComponentProvider previewFactory = (ComponentProvider) ((FragmentComponent) component).previewFactoryProvider.get();
                        ComponentProvider cameraFactory = (ComponentProvider) ((FragmentComponent) component).cameraFactoryProvider.get();
                        PickerSettings settings = ((FragmentComponent) component).pickerSettings();
                        Bundle arguments = ((FragmentComponent) component).fragmentArguments();
                        AppComponent singletons = applicationModule;
                        ExtensionRegistryLite registry = (ExtensionRegistryLite) singletons.extensionRegistryProvider.get();
                        // The arguments must hold the proto under TIKTOK_FRAGMENT_ARGUMENT. It is
                        // parsed onto MediaGridArgs.DEFAULT_INSTANCE with the application's
                        // extension registry.
                        Validation.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                                "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                        MediaGridArgs mediaGridArgs = (MediaGridArgs) MapFactory.mergeFrom(arguments, "TIKTOK_FRAGMENT_ARGUMENT", MediaGridArgs.DEFAULT_INSTANCE, registry);
                        mediaGridArgs.getClass();
                        ExperimentFlags flags = (ExperimentFlags) applicationModule.experimentFlagsProvider.get();
                        LifecycleController lifecycleController = (LifecycleController) applicationModule.lifecycleControllerProvider.get();
                        LazyProvider lazySource = activityModule.lazySourceProvider;
                        AdEventContext adEventContext = (AdEventContext) activityModule.adEventContextProvider.get();
                        DrawableLoader drawableLoader = (DrawableLoader) singletons.drawableLoaderProvider.get();
                        Metrics metrics = (Metrics) applicationModule.metricsProvider.get();
                        // Everything the peer uses is pulled from the component's activity,
                        // account and application parts and passed in at once, inside the
                        // CreatePeer span.
                        this.peer = new MediaGridPeer(owner, activity, hostContext, accountId, executor, executor2, loadingState, logger, editSession, albums,
                                selectionProvider, config, selectionFactory, albumPickerFactory, previewFactory, cameraFactory, settings, mediaGridArgs, flags, lifecycleController, lazySource, adEventContext,
                                drawableLoader, metrics);
                    } catch (Throwable th) {
                        Throwable error = th;
                        try {
                            start.close();
                        } catch (Throwable th2) {
                            error.addSuppressed(th2);
                        }
                        throw error;
                    }
                    start.close();
                    // The owner is set after the span closes, and the observer below is added only
                    // in this first-attach branch, so it is registered once per fragment.
                    this.peer.owner = this;
                    hostLifecycle.addObserver(new TracedLifecycleObserver(this.componentHandler, this.lifecycleRegistry));
                }
                // The parent's trace is copied, marked as inherited, only when the parent holds
                // one and no trace has been set here yet.
                android.app.Fragment parent = getParentFragment();
                if (parent instanceof TraceContextHolder) {
                    FragmentCallbacksTracer handler = this.componentHandler;
                    if (handler.trace == null) {
                        handler.setTrace(((TraceContextHolder) parent).getTraceContext(), true);
                    }
                }
            } catch (Throwable th) {
                try {
                    Tracer.endSpan();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            Tracer.endSpan();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // In gallery mode the edit session is told whether the header is shown, after the activity
        // has been created.
        this.componentHandler.beginInnerMethod();
        try {
            super.onActivityCreated(bundle);
            MediaGridPeer peer = getPeer();
            if (peer.isGalleryMode()) {
                peer.editSession.setHeaderVisible(peer.showHeader);
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    /**
     * Made once per view, when the screen starts: the album subscriptions, the album header's
     * wiring and the gallery's registration.
     */
    private void bindView() {
        this.componentHandler.beginInnerMethod();
        try {
            MediaGridPeer peer = getPeer();
            // Picker mode subscribes the peer to album changes and picker visibility. Standalone
            // screens also swap the title bar for the album-selection header and wire its buttons.
            if (peer.isPickerMode) {
                DisposableBag disposables = peer.disposables;
                AlbumRepository albums = peer.albums;
                // Subscriptions go into the peer's disposables, which onDestroyView clears.
                disposables.add(albums.albumChanges().subscribe(new MediaGridSubscriber(peer, 17)));
                disposables.add(albums.pickerVisibility().subscribe(new MediaGridSubscriber(peer, 18)));
                if (peer.isStandalone) {
                    BaseFragment host = peer.host;
                    View view = host.getView();
                    // Subscribes the host view itself to album changes; the view is dereferenced
                    // right after, so the host must already have one.
                    disposables.add(albums.albumChanges().subscribe(new MediaGridSubscriber(view, 19)));
                    view.findViewById(anddea.youtube.R.id.gallery_header_cross_button_and_title).setVisibility(View.GONE);
                    ViewGroup albumHeader = (ViewGroup) view.findViewById(anddea.youtube.R.id.media_picker_album_selection_header);
                    albumHeader.setVisibility(View.VISIBLE);
                    TextView albumButton = (TextView) albumHeader.findViewById(anddea.youtube.R.id.select_album_button);
                    if (albumButton != null) {
                        boolean useIcons = peer.useIcons;
                        if (useIcons) {
                            albumButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    IconDrawables.create(peer.context, IconType.ALBUM_DROPDOWN, anddea.youtube.R.attr.ytStaticBrandWhite, peer.iconTint), null);
                        }
                        Resources resources = peer.context.getResources();
                        int mediaType = peer.mediaType;
                        // The button shows the first album listed for the media type, and falls
                        // back to the all-media name when the list is missing or empty.
                        FixedList albumList = (FixedList) AlbumRepository.albumsByMediaType.get(mediaType);
                        albumButton.setText(resources.getString(albumList != null && !albumList.isEmpty()
                                ? AlbumNames.displayNameRes((Album) albumList.get(0)) : anddea.youtube.R.string.all_media_album_display_name));
                        albumButton.setOnClickListener(new MediaGridClickListener(peer, 3));
                        disposables.add(albums.pickerVisibility().subscribe(new MediaGridSubscriber(albumButton, 20)));
                        disposables.add(albums.selection.asStream().subscribe(new AlbumSelectionSubscriber(peer, 1)));
                        if (useIcons) {
                            ((ImageView) albumHeader.findViewById(anddea.youtube.R.id.gallery_close_button))
                                    .setImageDrawable(IconDrawables.create(host.requireContext(), IconType.CLOSE, anddea.youtube.R.attr.ytStaticBrandWhite,
                                    peer.iconTint));
                        }
                        albumHeader.findViewById(anddea.youtube.R.id.gallery_close_button)
                                .setOnClickListener(new MediaGridClickListener(peer, 4));
                        if (peer.showCameraButton) {
                            View cameraButton = albumHeader.findViewById(anddea.youtube.R.id.camera_button);
                            cameraButton.setVisibility(View.VISIBLE);
                            cameraButton.setOnClickListener(new MediaGridClickListener(peer, 0));
                        }
                    }
                }
            }
            // Gallery mode registers the peer and adds its observer here. onDestroyView undoes
            // both, so the two blocks must stay paired.
            if (peer.isGalleryMode()) {
                // The gallery registration matches the unregister in onDestroyView and onDestroy;
                // the observer added here is removed there through the same ObserverPair.
                peer.listenerRegistry.register(peer);
                ObserverPair observerPair = (ObserverPair) peer.observerSource.get();
                Object observer = ((LazyProvider) observerPair.observer).get();
                ((LifecycleController) observerPair.target).addObserver(observer);
            }
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    public final void onDetach() {
        TraceSpan enterResume = this.componentHandler.beginSpan();
        try {
            super.onDetach();
            // Bindings are cleared only when the fragment no longer has a view.
            if (getView() == null) {
                this.bindingRegistry.clear();
            }
        } catch (Throwable th) {
            try {
                enterResume.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterResume.close();
    }

    @Override
    public final void onDestroy() {
        this.componentHandler.beginInnerMethod();
        try {
            // Repeats the onDestroyView teardown for a fragment destroyed while it still has
            // bindings. destroyed is set last because getPeer throws once it is true.
            super.onDestroy();
            MediaGridPeer peer = getPeer();
            peer.disposables.dispose();
            if (peer.isGalleryMode()) {
                peer.listenerRegistry.unregister(peer);
                ObserverPair observerPair = (ObserverPair) peer.observerSource.get();
                Object observer = ((LazyProvider) observerPair.observer).get();
                ((LifecycleController) observerPair.target).removeObserver(observer);
            }
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                Tracer.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.endSpan();
    }

    @Override
    protected final VisualElement createEventInfo() {
        MediaGridPeer peer = getPeer();
        // Shorts-only is checked first and gets a fixed logging token; gallery and video-only
        // modes use the peer's loggingRoot, and any other mode gets null.
        if (peer.isShortsOnly()) {
            return LoggingTokens.create(273766);
        }
        if (!peer.isGalleryMode() && !peer.isVideoOnly()) {
            return null;
        }
        return peer.loggingRoot;
    }

    @Override
    public final MediaGridPeer getPeer() {
        MediaGridPeer mediaGridPeer = this.peer;
        // Both checks throw IllegalStateException: before the first onAttachContext, and after
        // onDestroy has finished.
        if (mediaGridPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return mediaGridPeer;
    }

    @Override
    protected final ClientLogData createExtras() {
        MediaGridPeer peer = getPeer();
        // Gallery mode is checked before shorts-only, so a peer that is in both modes gets the
        // frontend-id data. With no frontend id it logs a warning and returns the empty default
        // message.
        if (peer.isGalleryMode()) {
            EditSession editSession = peer.editSession;
            ClientLogData defaultData = ClientLogData.DEFAULT_INSTANCE;
            if (editSession.getFrontendId() == null) {
                Logger.warn(
                        "[ShortsCreation][Android][Gallery]Frontend id not available for logging");
                return defaultData;
            }
            GeneratedMessageLite.Builder dataBuilder = defaultData.createBuilder();
            GeneratedMessageLite.Builder creationBuilder = CreationLogData.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite.Builder shortsBuilder = ShortsCreationData.DEFAULT_INSTANCE.createBuilder();
            String frontendId = editSession.getFrontendId();
            frontendId.getClass();
            // copyOnWrite gives the builder its own mutable instance before the fields are written
            // directly. Each write is followed by OR-ing a bit into the message's bit field, the
            // way protobuf-lite tracks which fields are set.
            shortsBuilder.copyOnWrite();
            ShortsCreationData shortsData = (ShortsCreationData) shortsBuilder.instance;
            shortsData.b |= 1;
            shortsData.frontendId = frontendId;
            ShortsCreationData builtShortsData = (ShortsCreationData) shortsBuilder.build();
            creationBuilder.copyOnWrite();
            CreationLogData creationData = (CreationLogData) creationBuilder.instance;
            builtShortsData.getClass();
            creationData.shortsData = builtShortsData;
            creationData.bitField0 |= 0x20;
            CreationLogData builtCreationData = (CreationLogData) creationBuilder.build();
            dataBuilder.copyOnWrite();
            ClientLogData data = (ClientLogData) dataBuilder.instance;
            builtCreationData.getClass();
            data.creationData = builtCreationData;
            data.bitField1 |= 0x40000;
            return (ClientLogData) dataBuilder.build();
        }
        // Modes other than gallery and shorts-only add no extra client data.
        if (!peer.isShortsOnly()) {
            return null;
        }
        GeneratedMessageLite.Builder dataBuilder = ClientLogData.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder creationBuilder = CreationLogData.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder galleryBuilder = GalleryLogData.DEFAULT_INSTANCE.createBuilder();
        // The entry point is mapped by number into CreationEntryPoint. forNumber gives null for an
        // unknown number, which getClass then turns into a NullPointerException.
        CreationEntryPoint entryPoint = CreationEntryPoint.forNumber(peer.entryPoint.getNumber());
        entryPoint.getClass();
        galleryBuilder.copyOnWrite();
        GalleryLogData galleryData = (GalleryLogData) galleryBuilder.instance;
        galleryData.entryPoint = entryPoint.value;
        galleryData.bitField0 |= 8;
        GalleryLogData builtGalleryData = (GalleryLogData) galleryBuilder.build();
        creationBuilder.copyOnWrite();
        CreationLogData creationData = (CreationLogData) creationBuilder.instance;
        builtGalleryData.getClass();
        creationData.galleryData = builtGalleryData;
        creationData.bitField0 |= 0x200;
        CreationLogData builtCreationData = (CreationLogData) creationBuilder.build();
        dataBuilder.copyOnWrite();
        ClientLogData data = (ClientLogData) dataBuilder.instance;
        builtCreationData.getClass();
        data.creationData = builtCreationData;
        data.bitField1 |= 0x40000;
        return (ClientLogData) dataBuilder.build();
    }

    @Override
    protected final FragmentComponentManager createModule() {
        // Returns a new FragmentComponentManager for this fragment on each call.
        return new FragmentComponentManager(this, true);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unwrapped;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
