package unnamed;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;

import anddea.youtube.R;

import com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel.ClipTrimViewModel;
import com.google.apps.tiktok.account.AccountId;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The work of the full-video preview: the clip it shows (from the app's clips), its trim with undo
 * and redo, its playback on the preview player, and its buttons: Done keeps the trim in the clip
 * and closes the screen, the exit button closes it as it was.
 */
public final class ShortsFullVideoPreviewPeer implements View.OnClickListener, View.OnDragListener, Runnable {
    static final long UNDO_REDO_FLAG = 45670001L;
    static final long CLIP_EDIT_MODE_FLAG = 45670002L;
    static final long LEGACY_CLOSE_ICON_FLAG = 45670003L;

    public final BaseFragment fragment;
    public final Context context;
    public final ProtoDataStore viewStateStore;
    public final PreviewPlayer player;
    public final ExperimentFlags experimentFlags;
    public final TrimStream trimStream;
    public final EditorCoordinator editController;
    public final Executor mainScheduler;
    public final ClipRepository clipSource;
    public final ClipRepository clipStore;
    public final NavigationState navigationState;
    public final ClipTrimViewModel clipTrimViewModel;
    public final IconResolver iconResolver = new IconResolver();
    public final DisposableBag subscriptions = new DisposableBag(0);
    /** A tap on the player plays or pauses it. */
    public final View.OnClickListener previewListener = view -> togglePlayback();
    public final LoggingExtras transitionItem = null;
    public DisposableHandle clipSubscription;
    public boolean viewModelInitialized;
    // Handed to the peer by the fragment, not read by this screen.
    public final AccountId accountId;
    public final ShortsEditorState editorState;
    public final ThumbnailLoader thumbnailLoader;
    public final FrameExtractor frameExtractor;
    public final ClipEditLogger clipEditLogger;
    public final ProtoDataStore dataStore;
    public final CreationSession creationSession;
    public final ShortsProjectStore projectStore;
    public final TimelineStore timelineStore;
    public final UploadFlowState uploadFlowState;
    public final CameraSession cameraSession;
    public final ProtoDataStore sharedViewStateStore;
    public final ProtoDataStore accountViewStateStore;
    public final AccessibilityHelper accessibilityHelper;
    public final EditorNavigator editorNavigator;
    public final TrimViewFactory trimViewFactory;
    public final Executor backgroundExecutor;
    public final ShortsAnalytics analytics;
    public final InteractionLogger interactionLogger;
    public final EffectsController effectsController;

    public ShortsFullVideoPreviewPeer(BaseFragment fragment, AccountId accountId, Context context, ProtoDataStore viewStateStore,
            ShortsEditorState editorState, PreviewPlayer player, ThumbnailLoader thumbnailLoader, FrameExtractor frameExtractor,
            ClipEditLogger clipEditLogger, ProtoDataStore dataStore, CreationSession creationSession, ShortsProjectStore projectStore,
            TimelineStore timelineStore, UploadFlowState uploadFlowState, CameraSession cameraSession, ExperimentFlags experimentFlags,
            ProtoDataStore sharedViewStateStore, ProtoDataStore accountViewStateStore, AccessibilityHelper accessibilityHelper,
            TrimStream trimStream, EditorNavigator editorNavigator, TrimViewFactory trimViewFactory, EditorCoordinator editController,
            Executor mainScheduler, Executor backgroundExecutor, Executor viewModelScheduler, ShortsAnalytics analytics,
            ClipRepository clips, InteractionLogger interactionLogger, EffectsController effectsController,
            NavigationState navigationState) {
        this.fragment = fragment;
        this.accountId = accountId;
        this.editorState = editorState;
        this.thumbnailLoader = thumbnailLoader;
        this.frameExtractor = frameExtractor;
        this.clipEditLogger = clipEditLogger;
        this.dataStore = dataStore;
        this.creationSession = creationSession;
        this.projectStore = projectStore;
        this.timelineStore = timelineStore;
        this.uploadFlowState = uploadFlowState;
        this.cameraSession = cameraSession;
        this.sharedViewStateStore = sharedViewStateStore;
        this.accountViewStateStore = accountViewStateStore;
        this.accessibilityHelper = accessibilityHelper;
        this.editorNavigator = editorNavigator;
        this.trimViewFactory = trimViewFactory;
        this.backgroundExecutor = backgroundExecutor;
        this.analytics = analytics;
        this.interactionLogger = interactionLogger;
        this.effectsController = effectsController;
        this.context = context;
        this.viewStateStore = viewStateStore;
        this.player = player;
        this.experimentFlags = experimentFlags;
        this.trimStream = trimStream;
        this.editController = editController;
        this.mainScheduler = mainScheduler;
        this.clipSource = clips;
        this.clipStore = clips;
        this.navigationState = navigationState;
        this.clipTrimViewModel = new ClipTrimViewModel(viewModelScheduler, editController, trimStream);
    }

    public ExperimentFlags getEditorConfig() {
        return experimentFlags;
    }

    public boolean isUndoRedoEnabled() {
        return experimentFlags.isEnabled(UNDO_REDO_FLAG, true);
    }

    public boolean isClipEditMode() {
        return experimentFlags.isEnabled(CLIP_EDIT_MODE_FLAG, true);
    }

    public boolean useLegacyCloseIcon() {
        return experimentFlags.isEnabled(LEGACY_CLOSE_ICON_FLAG, true);
    }

    /** The clip to show when the view is made, if one is there already. */
    public Optional getTimelineSource() {
        return Optional.ofNullable(clipSource.getClip());
    }

    /** The preview has no observer of its lifecycle of its own. */
    public Optional getLifecycleObserver() {
        return Optional.empty();
    }

    public LiveCreationPresenter getLayoutConfig() {
        return null;
    }

    /** Shows the clip: the player loads it and the trim starts from the whole clip (or the state restored). */
    void showClip(CreationSession clip) {
        if (clipTrimViewModel.load(clip, clip.length())) {
            player.load(clip.length());
        }
        viewModelInitialized = true;
    }

    /** The clip was edited: it can be kept. */
    void onClipEdited(Object state) {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.clip_edit_confirm_button).setEnabled(true);
        }
    }

    /** The play button shows while the preview does not play. */
    void onPlayerState(View container, Object state) {
        View playButton = container.findViewById(R.id.play_button);
        if (playButton != null) {
            playButton.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);
        }
    }

    void togglePlayback() {
        player.togglePlayback();
    }

    /** The preview reached the end of the trim: it plays again from the trim's start. */
    @Override
    public void run() {
        player.seekTo(clipTrimViewModel.segment().start);
        player.play();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clip_trim_undo_button) {
            clipTrimViewModel.undo();
        } else if (id == R.id.clip_trim_redo_button) {
            clipTrimViewModel.redo();
        } else if (id == R.id.clip_edit_confirm_button) {
            CreationSession clip = clipSource.getClip();
            clip.trimStart = clipTrimViewModel.segment().start;
            clip.trimEnd = clipTrimViewModel.segment().end;
            clip.trimFinished = true;
            close();
        } else if (id == R.id.clip_edit_exit_button) {
            close();
        }
    }

    /** A clip dragged onto the delete target is taken out of the app's clips. */
    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP && view.getId() == R.id.clip_edit_delete_drag_target) {
            clipStore.setClip(null);
            close();
        }
        return true;
    }

    void close() {
        fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /** Lets go of the player and the clips until the screen starts again. */
    public void release() {
        player.removeListener(this);
        if (clipSubscription != null) {
            clipSubscription.dispose();
        }
    }
}
