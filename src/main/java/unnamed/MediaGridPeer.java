/*
 * Ties the media grid together. The constructor reads MediaGridArgs into mode flags and mediaType
 * and creates the MediaGridAdapter. showAlbum and setItems push media into that adapter, and
 * toggle changes its picks, applying the maxDuration limit. MediaGridClickListener and
 * MediaGridEventHandler call openCamera, close and toggle. zeroStateView and gridView must be set
 * before toggle or updateEmptyState runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;
import com.google.android.libraries.youtube.creation.mediapicker.MediaGridRecyclerView;
import com.google.apps.tiktok.account.AccountId;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The media grid's state and behaviour: its mode and media type from its MediaGridArgs, the device's
 * media it shows (MediaGridAdapter), the picked items, and its albums.
 */
public final class MediaGridPeer {
    public MediaGridFragment owner;
    /**
     * host is the owner fragment; it is used to start activities, ask for permissions and remove
     * the grid.
     */
    public final BaseFragment host;
    public final HostActivity activity;
    public final Context context;
    public final Executor executor;
    public final InteractionLogger loadingState;
    public final LoggingCoordinator logger;
    public final EditSession editSession;
    public final AlbumRepository albums;
    public final SelectionProvider selectionProvider;
    public final ComponentProvider selectionFactory;
    public final ComponentProvider albumPickerFactory;
    public final PickerSettings themeConfig;
    public final LazyProvider observerSource;
    public final EventBus listenerRegistry;
    public final LatencyLogger latencyTracker;
    public final MediaGridAdapter mediaSource;
    public final PermissionBanner banner = new PermissionBanner();
    public final DisposableBag disposables = new DisposableBag(0);
    public final VisualElement loggingRoot;
    public final InnertubeCommand renderState = null;
    public final CreationEntryPoint entryPoint = CreationEntryPoint.CREATION_ENTRY_POINT_GALLERY;
    public final IconResolver iconTint = new IconResolver();
    public final DeviceLocalFile localFile = null;
    public final String searchText = null;
    public final String pageToken = null;
    public final boolean isPickerMode;
    public final boolean isStandalone;
    public final boolean showHeader;
    public final boolean showCameraButton;
    public final boolean allowCameraShortcut;
    public final boolean hasItemSpacing = true;
    public final boolean useIcons = true;
    public final int mediaType;
    public final int titleRes = anddea.youtube.R.string.media_grid_title;
    /**
     * Kept for the selectionMode checks and the maxDuration limit in toggle.
     */
    private final MediaGridArgs args;
    /**
     * Null unless set; setItems then skips its load-end log.
     */
    public LatencyLogger loadTrace;
    /**
     * Optional: when set, it gets the full pick list after each toggle.
     */
    public SelectionHandler selectionHandler;
    /**
     * Empty until the album subscription fills it; AlbumPicker.show uses it.
     */
    public List albumList = List.of();
    public AlbumPicker albumPicker;
    public LinearLayout zeroStateView;
    public ViewGroup gridContainer;
    public MediaGridRecyclerView gridView;

    public MediaGridPeer(MediaGridFragment owner, HostActivity activity, Context context, AccountId accountId, Executor executor,
            Executor uiExecutor, InteractionLogger loadingState, LoggingCoordinator logger, EditSession editSession, AlbumRepository albums,
            SelectionProvider selectionProvider, ConfigProvider config, ComponentProvider selectionFactory, ComponentProvider albumPickerFactory,
            ComponentProvider previewFactory, ComponentProvider cameraFactory, PickerSettings settings, MediaGridArgs args, ExperimentFlags flags,
            LifecycleController lifecycleController, LazyProvider lazySource, AdEventContext adEventContext, DrawableLoader drawableLoader,
            Metrics metrics) {
        this.owner = owner;
        this.host = owner;
        this.activity = activity;
        this.context = context;
        this.executor = executor;
        this.loadingState = loadingState;
        this.logger = logger;
        this.editSession = editSession;
        this.albums = albums;
        this.selectionProvider = selectionProvider;
        this.selectionFactory = selectionFactory;
        this.albumPickerFactory = albumPickerFactory;
        this.themeConfig = settings;
        this.args = args;
        this.listenerRegistry = activity.activityComponent.eventBus();
        // Each call of the provider builds a new ObserverPair.
        this.observerSource = () -> new ObserverPair(lazySource, lifecycleController);
        this.latencyTracker = new LatencyLogger(loadingState);
        this.loggingRoot = LoggingTokens.create(96638);
        this.mediaSource = new MediaGridAdapter(this);
        // Picker mode is only selectionMode 1; the other modes have their own checks below.
        isPickerMode = args.selectionMode == 1;
        isStandalone = args.standalone;
        showHeader = args.showHeader;
        showCameraButton = args.showCameraButton;
        allowCameraShortcut = args.showCameraButton;
        // Videos and images give 3, videos only give 0, and no videos give 1 whether images are
        // allowed or not. For example, allowVideo false with allowImage false still gives 1.
        // openCamera and showAlbum rely on this value.
        mediaType = args.allowVideo ? (args.allowImage ? 3 : 0) : 1;
    }

    public boolean isGalleryMode() {
        return args.selectionMode == 2;
    }

    public boolean isVideoOnly() {
        return args.selectionMode == 3;
    }

    public boolean isCameraOnly() {
        return args.selectionMode == 4;
    }

    public boolean isLocked() {
        return args.selectionMode == 5;
    }

    public boolean isShortsOnly() {
        return args.selectionMode == 6;
    }

    public boolean isMultiSelect() {
        return args.allowMultiple;
    }

    /** Whether the app may read only the media the user chose for it. */
    public boolean isPartialPermissionMode() {
        // checkSelfPermission returns 0 when a permission is granted, so this holds when
        // user-selected access is granted but full video access is not.
        return context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0
                && context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != 0;
    }

    /** Shows the media given; the zero state when there is none. */
    public void setItems(List items) {
        // The adapter copies the list and notifies its observers before the load-end log is
        // written.
        mediaSource.setItems(items);
        if (loadTrace != null) {
            loadTrace.log(LatencyActionType.CREATION_MEDIA_PICKER_LOAD_END);
        }
    }

    /**
     * Picks or unpicks the item; one pick replaces another unless several may be picked. A pick that
     * would make the picks last longer than the grid's maxDuration, when it has one, is refused.
     */
    public void toggle(DeviceLocalFile item) {
        // A multi-select pick is added to the length of every current pick. A single-select pick
        // counts alone, because it will replace the others.
        long length = item.durationMs;
        for (DeviceLocalFile picked : isMultiSelect() ? mediaSource.selected : List.<DeviceLocalFile>of()) {
            length += picked.durationMs;
        }
        // Unpicking is never refused, because of the contains check. For example, with a 60 s
        // limit and picks of 20 s and 30 s, a new 15 s clip gives 65 s, which is over the limit,
        // so nothing changes.
        if ((args.presenceBits & 0x400000) != 0 && !mediaSource.selected.contains(item)
                && length > DurationConverter.toDuration(args.maxDuration).toMillis()) {
            return;
        }
        mediaSource.toggle(item, isMultiSelect());
        if (selectionHandler != null) {
            selectionHandler.select(mediaSource.selected);
        }
        // Spacing is recomputed after the picks change; this needs gridView to be set.
        gridView.invalidateItemDecorations();
    }

    public void updateEmptyState() {
        boolean empty = mediaSource.getItemCount() == 0;
        // With no items, the zero-state view shows in place of the grid, and the other way round.
        zeroStateView.setVisibility(empty ? View.VISIBLE : View.GONE);
        gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Shows the media of the album. */
    public void showAlbum(Album album) {
        // Lists the media of the grid's type from the album's bucket; the result goes through
        // setItems.
        setItems(selectionProvider.listMedia(mediaType, album.bucket()));
    }

    public void close() {
        // The removal is committed, so the fragment goes when the transaction runs rather than at
        // once.
        host.getFragmentManager().beginTransaction().remove(host).commit();
    }

    /** Opens the device's camera for a video (or a photo when the grid shows images only). */
    public void openCamera() {
        // mediaType 1 is image-only and opens photo capture. 0 and 3 open video capture, so a grid
        // with both videos and images records video.
        host.startActivity(new Intent(mediaType == 1 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE));
    }
}
