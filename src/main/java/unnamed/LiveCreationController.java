/*
 * Coordinates the live-stream creation screen inside CreationFragment. It owns a mutable
 * StreamConfig, swaps child fragments (live mode, thumbnail capture, thumbnail edit) in
 * live_fragment_container, and switches the display between the camera PreviewView and a
 * SurfaceView video frame. It hands off to the activity class held by modeLaunchData through
 * launchStreamActivity, which also finishes the current activity. Most callbacks lazily create
 * streamConfig, change one field, and then call persistStreamConfig, launch, or do nothing more.
 * The reset paths (discardAndFinish, resetToLiveMode, endStream) replace the config, write an
 * empty serialized config and a -1 timestamp, and remove the stored shared-preference keys.
 * Fragment work goes through canShowFragments and getLiveFragment, which bail out or return null
 * while the host is detached, removing or viewless, so callers must tolerate a missing live
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.camera.view.PreviewView;

import com.google.android.libraries.youtube.edit.ui.ViewAnimatorHelper;
import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;
import com.google.android.libraries.youtube.livecreation.innertube.StreamMetadata;
import com.google.android.libraries.youtube.livecreation.ui.view.AudioOnlyModeBackgroundView;
import com.google.android.libraries.youtube.livecreation.ui.view.ViewportOverlay;
import com.google.android.libraries.youtube.rendering.ui.permissions.PermissionDescriptor;
import com.google.android.material.snackbar.Snackbar;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements every listener interface itself, so child fragments and helpers call back into this
 * one object, and all of those callbacks share streamConfig and the fragment lookups below.
 */
public final class LiveCreationController implements ModeCallbacks, ThumbnailCallbacks, StreamEventListener,
        ConfigListener, ProgressListener, SurfaceListener, ThemeListener, ToggleListener, StatusListener,
        CameraListener, LiveSessionListener, RecordingListener, PreviewListener, ExitListener, ShareListener,
        ThumbnailListener, ModeChangeListener, CameraSwitchListener, ErrorListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * The two descriptors differ only in their first argument. requestStoragePermissions asks for
     * both, while openEditThumbnail asks only for PERMISSION_PRIMARY, and only below API 34.
     */
    private static final PermissionDescriptor PERMISSION_PRIMARY = new PermissionDescriptor(0, LoggingTokens.create(43000), LoggingTokens.create(43001));
    private static final PermissionDescriptor PERMISSION_SECONDARY = new PermissionDescriptor(4, LoggingTokens.create(43000), LoggingTokens.create(43001));
    /**
     * Read by onBackFromSetup to choose which stored progress to reset. Nothing in this class
     * assigns it.
     */
    public int currentStep;
    /**
     * Set only by onEnablementComplete when its flag is on. Once true, onMetadataRequested ignores
     * every request.
     */
    private boolean isVideoPaused;
    /**
     * Caches the sessionHolderProvider object once it has been installed as the PreviewView
     * controller, so attachPreviewController and showSurfacePreview install it at most once.
     */
    private bcn previewCallback;
    private PermissionRequester permissionRequest;
    /**
     * Current thumbnail. It is set on selection or capture, or lazily to a default by getThumbnail
     * and onMetadataUpdated, and startStream passes it to thumbnails.store.
     */
    private Bitmap thumbnailBitmap;
    /**
     * Created on the first loadThumbnail call and reused afterwards. thumbnailSaver follows the
     * same pattern for saveThumbnail.
     */
    public LiveThumbnailLoader thumbnailLoader;
    public ThumbnailSaver thumbnailSaver;
    /**
     * The callback currently registered on the video frame's holder. showSurfacePreview removes it
     * before registering a replacement, so this class leaves at most one attached.
     */
    public SurfaceHolder.Callback surfaceCallback;
    /**
     * Null until a setter or callback creates it. Getters then fall back to defaults: audio and
     * video on, not mirrored, thumbnail needed, lens 1, orientation 1. Reset paths replace it with
     * a new StreamConfig rather than setting it to null.
     */
    public StreamConfig streamConfig;
    /**
     * Cleared by clearSurfaceReady. validateMetadata does nothing while this is true.
     */
    public boolean isSurfaceReady;
    public StreamSession streamSession;
    /**
     * Set to true by onBackFromSetup and never reset in this class.
     */
    public boolean navigatedBack;
    /**
     * Bound to the main looper, so startStreamRunnable posted from onStreamCreated runs on the UI
     * thread whatever thread the callback arrived on.
     */
    public final Handler mainHandler;
    public final EventSubject errorSubject;
    /**
     * A single ControllerTask (mode 3) shared by two callers: onStreamCreated posts it to
     * mainHandler, and onMetadataUpdated runs it on mainExecutor.
     */
    private final Runnable startStreamRunnable;
    /**
     * Paired with the session holder's future o and handed to futureRegistrar when
     * onPreviewViewCreated or toggleCamera finds that future not yet done.
     */
    public final CameraInitCallback permissionCallback;
    /**
     * Local copies kept alongside streamConfig. startStream copies these two flags and
     * streamDescription back into the config, so they override whatever the config held.
     */
    private boolean videoEnabled;
    private boolean audioEnabled;
    boolean needsRefresh;
    private String streamDescription;
    public final Activity activity;
    public final AccountId accountId;
    public final Context context;
    public final CreationFragment fragment;
    private final SessionTimers sessionTimers;
    final LazyProvider sessionHolderProvider;
    private final ActivityHooks activityHooks;
    public final StreamLifecycle streamLifecycle;
    private final ProgressState progressState;
    private final ConfigStore configStore;
    public final LiveConfig accountState;
    public final StreamStore viewStateStore;
    public final SharedPreferences prefs;
    private final InteractionLogger mediaRecorder;
    private final DialogFactory chatRenderer;
    private final Executor executor;
    public final StreamRequester streamRequester;
    final InteractionLogger clickLogger;
    private final Executor threadExecutor;
    public final BindingHelper bindingHelper;
    public final LiveConfig accountStateSecondary;
    public final LazyProvider apiProvider;
    public final ModeLaunchData modeLaunchData;
    final ScheduledExecutorService scheduler;
    final VisualElementRegistry visualElementRegistry;
    public final Analytics analytics;
    private final Executor mainExecutor;
    public final LifecycleFutureRegistrar futureRegistrar;
    private final ReadinessProvider viewAnimator;
    public final LazyProvider sessionProvider;
    private final InteractionLogger permissionLogger;
    private final ThumbnailStore thumbnails;
    public final AccessibilityHelper accessibilityHelper;
    public final UiPresenter uiPresenter;
    private final DialogPresenter experimentFlags;
    private final CommandResolver adEventContext;
    public final LiveConfig accountStateTertiary;
    private final InnertubeCommand contextItem;
    public final CameraAccessor cameraAccessor;
    /**
     * Title read from the launch endpoint in the constructor, or null when absent. It is passed to
     * each LiveModeController.newFragment call except the one in resetToLiveMode, which passes
     * null.
     */
    String pendingStreamTitle;

    /**
     * Only stores dependencies and sets defaults. No views or fragments are touched here.
     */
    public LiveCreationController(Activity activity, Context context, CreationFragment fragment,
            LazyProvider sessionHolderProvider, ActivityHooks activityHooks, SessionTimers sessionTimers,
            StreamLifecycle streamLifecycle, ProgressState progressState, ConfigStore configStore,
            CreationModesArgs args, LiveConfig accountState, StreamStore viewStateStore, SharedPreferences prefs,
            InteractionLogger mediaRecorder, DialogFactory chatRenderer, Executor executor,
            StreamRequester streamRequester, Executor threadExecutor, BindingHelper bindingHelper,
            LiveConfig accountStateSecondary, LazyProvider apiProvider, InteractionLogger clickLogger,
            ModeLaunchData modeLaunchData, ScheduledExecutorService scheduler,
            VisualElementRegistry visualElementRegistry, Analytics analytics, Executor mainExecutor,
            LifecycleFutureRegistrar futureRegistrar, ReadinessProvider viewAnimator, LazyProvider sessionProvider,
            InteractionLogger permissionLogger, ThumbnailStore thumbnails, AccessibilityHelper accessibilityHelper,
            UiPresenter uiPresenter, CameraAccessor cameraAccessor, AccountId accountId,
            DialogPresenter experimentFlags, CommandResolver adEventContext) {
        this.navigatedBack = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.errorSubject = new EventSubject();
        this.startStreamRunnable = new ControllerTask(this, 3, null);
        this.permissionCallback = new CameraInitCallback(this);
        this.videoEnabled = true;
        this.audioEnabled = true;
        this.needsRefresh = false;
        this.streamDescription = "";
        this.activity = activity;
        this.accountId = accountId;
        this.context = context;
        this.fragment = fragment;
        this.sessionTimers = sessionTimers;
        this.sessionHolderProvider = sessionHolderProvider;
        this.activityHooks = activityHooks;
        this.streamLifecycle = streamLifecycle;
        this.progressState = progressState;
        this.configStore = configStore;
        this.accountState = accountState;
        this.viewStateStore = viewStateStore;
        this.prefs = prefs;
        this.mediaRecorder = mediaRecorder;
        this.chatRenderer = chatRenderer;
        this.executor = executor;
        this.streamRequester = streamRequester;
        this.clickLogger = clickLogger;
        this.threadExecutor = threadExecutor;
        this.bindingHelper = bindingHelper;
        this.accountStateSecondary = accountStateSecondary;
        this.apiProvider = apiProvider;
        this.modeLaunchData = modeLaunchData;
        this.scheduler = scheduler;
        this.visualElementRegistry = visualElementRegistry;
        this.analytics = analytics;
        this.mainExecutor = mainExecutor;
        this.futureRegistrar = futureRegistrar;
        this.viewAnimator = viewAnimator;
        this.sessionProvider = sessionProvider;
        this.permissionLogger = permissionLogger;
        this.thumbnails = thumbnails;
        this.accessibilityHelper = accessibilityHelper;
        this.uiPresenter = uiPresenter;
        this.experimentFlags = experimentFlags;
        this.adEventContext = adEventContext;
        // Built here from the application context rather than injected. This instance is the one
        // passed to every thumbnails call and to ThumbnailStore.defaultThumbnail.
        this.accountStateTertiary = new LiveConfig(context.getApplicationContext(), streamRequester);
        InnertubeCommand endpoint = args.endpoint;
        // Falls back to the default command, so the extension checks below and toByteArray in
        // launchStreamActivity never dereference null.
        this.contextItem = endpoint == null ? InnertubeCommand.defaultInstance : endpoint;
        this.cameraAccessor = cameraAccessor;
        // Each hasField or getField is preceded by verifyExtension, which checks in the lite
        // runtime that the extension belongs to this message type.
        GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(LiveCreationEndpoint.extension);
        this.contextItem.verifyExtension(extension);
        if (this.contextItem.extensions.hasField(extension.descriptor)) {
            GeneratedMessageLite.GeneratedExtension liveExtension = GeneratedMessageLite.checkIsLite(LiveCreationEndpoint.extension);
            this.contextItem.verifyExtension(liveExtension);
            Object value = this.contextItem.extensions.getField(liveExtension.descriptor);
            // A stored value goes through fromFieldValue, and an absent one yields the extension's
            // default value.
            LiveCreationEndpoint liveEndpoint =
                    (LiveCreationEndpoint) (value == null ? liveExtension.defaultValue : liveExtension.fromFieldValue(value));
            // Bit 8 of bitField0 gates the title. Without it, pendingStreamTitle stays null even
            // when the extension is present.
            if ((liveEndpoint.bitField0 & 8) != 0) {
                this.pendingStreamTitle = liveEndpoint.title;
            }
        }
    }

    /**
     * Finds the capture fragment by tag and returns it only when it is attached and has a view. It
     * returns null otherwise, including whenever the host cannot show fragments.
     */
    private final CaptureThumbnailFragment getCaptureThumbnailFragment() {
        if (!this.canShowFragments()) {
            return null;
        }
        final CaptureThumbnailFragment captureThumbnailFragment =
                (CaptureThumbnailFragment) this.fragment.getChildFragmentManager().findFragmentByTag("CAPTURE_THUMBNAIL_FRAGMENT");
        if (captureThumbnailFragment != null && !captureThumbnailFragment.isDetached() && captureThumbnailFragment.getView() != null) {
            return captureThumbnailFragment;
        }
        return null;
    }

    /**
     * Shows a white-text snackbar on the creation_modes container and does nothing if that view is
     * missing. A nonzero veId also logs an interaction with that token: showGenericError passes 0
     * to skip logging, and showErrorSnackbar passes 175302.
     */
    private final void showSnackbar(final String text, final int veId) {
        final View viewById = this.activity.findViewById(anddea.youtube.R.id.creation_modes_fragment_container);
        if (viewById != null) {
            final Snackbar snackbar = Snackbar.make(viewById, text, -1);
            snackbar.setTextColor(this.fragment.requireContext().getColor(android.R.color.white));
            snackbar.show();
            if (veId != 0) {
                this.clickLogger.logInteraction(3, LoggingTokens.create(veId), null);
            }
        }
    }

    /**
     * Writes the serialized string through viewStateStore. Success and failure callbacks are
     * attached via FutureCallbacks with the host fragment, so the outcome is observed there and
     * never returned to the caller.
     */
    private final void saveStreamConfig(final String serialized) {
        final ListenableFuture future = this.viewStateStore.saveStreamConfig(serialized);
        final IgnoringCallback onSuccess = new IgnoringCallback(18);
        final IgnoringCallback onFailure = new IgnoringCallback(19);
        FutureCallbacks.addLifecycleCallback(this.fragment, future, onSuccess, onFailure);
    }

    /**
     * Persists only a config that exists, is not abandoned and has a nonempty videoId; anything
     * else is dropped silently. With inline save enabled, the string goes to saveStreamConfig.
     * Otherwise an IndexedTask carrying it runs on executor, so the write may not have happened by
     * the time this returns.
     */
    private final void persistStreamConfig() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null && !streamConfig.abandoned && !TextUtils.isEmpty(streamConfig.videoId)) {
            final String serialized = this.streamConfig.serialize();
            if (this.accountState.isInlineSaveEnabled()) {
                this.saveStreamConfig(serialized);
                return;
            }
            this.executor.execute(TaskTracing.h(new IndexedTask(this, serialized, 5)));
        }
    }

    /**
     * Hides the preview, calls p() on the session holder, then releases streamSession if one
     * exists. openCaptureThumbnail calls this before building the capture fragment.
     */
    private final void hidePreviewView() {
        final View r = this.fragment.getView();
        if (r != null) {
            final View viewById = r.findViewById(anddea.youtube.R.id.preview_view);
            if (viewById != null) {
                // The preview keeps its layout space.
                viewById.setVisibility(View.INVISIBLE);
            }
        }
        ((bcn) this.sessionHolderProvider.get()).p();
        final StreamSession streamSession = this.streamSession;
        if (streamSession != null) {
            streamSession.release();
        }
    }

    /**
     * Passes true to swapFragments, so current is removed rather than hidden, and the live
     * fragment is shown or added. Both must be non-null for the swap. With a null current, the
     * swap is skipped but a non-null live fragment is still refreshed.
     */
    private final void replaceModeFragment(final Fragment current, final LiveModeFragment liveModeFragment) {
        this.swapFragments(current, liveModeFragment, "live_mde_fragment_tag", true);
        if (liveModeFragment != null) {
            liveModeFragment.getController().refresh();
        }
    }

    /**
     * True only when the host is neither removing nor detached and is either added or in a layout.
     * Every child-fragment lookup and replaceFragment check this first.
     */
    private final boolean canShowFragments() {
        final CreationFragment fragment = this.fragment;
        if (!fragment.isRemoving() && !fragment.isDetached()) {
            return fragment.isAdded() || fragment.isInLayout();
        }
        return false;
    }

    /**
     * Assumes the host fragment has a view; a null getView() would throw here. hideViewAnimator is
     * the caller in this class.
     */
    public static ViewAnimatorHelper getViewAnimatorHelper(final CreationFragment creationFragment) {
        return (ViewAnimatorHelper) creationFragment.getView().findViewById(anddea.youtube.R.id.view_animator_helper);
    }

    /**
     * Stores the given facing string into cameraFacing (toggleCamera passes "front" or "back"),
     * which getLiveFacing-style lookups in getLensFacing later map to a lens value. Does nothing
     * when there is no config.
     */
    public final void setStreamTitle(final String facing) {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.cameraFacing = facing;
        }
    }

    /**
     * Discards the config, writes an empty serialized config and a -1 timestamp, clears the stored
     * stream, then finishes the activity. resetStoredStream replaces streamConfig once more, so
     * the object created on the first line is dropped.
     */
    @Override
    public final void discardAndFinish() {
        this.streamConfig = new StreamConfig();
        this.saveStreamConfig("");
        this.fetchStreamMetadata(-1L);
        this.resetStoredStream();
        this.activity.finish();
    }

    /**
     * When created is false, this only ensures a config exists. Otherwise it copies the broadcast
     * fields in and persists them; that works because videoId was just set. openStream then
     * launches destination 5, which finishes this activity.
     */
    @Override
    public final void onBroadcastCreated(final Broadcast broadcast, final String streamType, final String title,
            final boolean created, final InnertubeCommand endpoint, final StreamResponse response) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        if (created) {
            final StreamConfig streamConfig = this.streamConfig;
            streamConfig.videoId = broadcast.videoId;
            streamConfig.title = title;
            streamConfig.streamType = streamType;
            streamConfig.broadcast = broadcast;
            streamConfig.response = response;
            streamConfig.navigationEndpoint = endpoint;
            this.persistStreamConfig();
            this.openStream(this.streamConfig.videoId);
        }
    }

    @Override
    public final void showGenericError() {
        this.showSnackbar(this.fragment.requireContext().getString(anddea.youtube.R.string.lc_error_generic), 0);
    }

    @Override
    public final void closeEditThumbnail() {
        // If no edit fragment was added, the tag lookup is null. The swap is then skipped, and
        // only the live controller is refreshed.
        if (!this.canShowFragments()) {
            return;
        }
        final LiveModeFragment liveFragment = this.getLiveFragment();
        this.replaceModeFragment(this.fragment.getChildFragmentManager().findFragmentByTag("EDIT_THUMBNAIL_FRAGMENT"), liveFragment);
    }

    /**
     * Restores the camera view in this order: the audio-only background (only when video is off),
     * then showPreview (hides the frame, stops the camera session, resumes timers), then the
     * PreviewView made visible. Finally the capture fragment is removed and the live fragment
     * shown again.
     */
    @Override
    public final void onCaptureThumbnailCancelled() {
        this.showAudioOnlyBackground();
        this.showPreview();
        final View r = this.fragment.getView();
        if (r != null) {
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.VISIBLE);
        }
        final CaptureThumbnailFragment captureFragment = this.getCaptureThumbnailFragment();
        if (captureFragment != null) {
            this.replaceModeFragment(captureFragment, this.getLiveFragment());
        }
    }

    /**
     * Runs the same restore sequence as a cancelled capture. No thumbnail is reloaded.
     */
    @Override
    public final void onCaptureThumbnailClosed() {
        this.showAudioOnlyBackground();
        this.showPreview();
        final View r = this.fragment.getView();
        if (r != null) {
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.VISIBLE);
        }
        final CaptureThumbnailFragment captureFragment = this.getCaptureThumbnailFragment();
        if (captureFragment != null) {
            this.replaceModeFragment(captureFragment, this.getLiveFragment());
        }
    }

    @Override
    public final void onThumbnailCaptured() {
        this.showAudioOnlyBackground();
        this.showPreview();
        final View r = this.fragment.getView();
        if (r != null) {
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.VISIBLE);
        }
        // Reloads the bitmap for this video from filesDir/livecreation. Without a videoId the load
        // is skipped and the previous thumbnailBitmap is kept.
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null && !TextUtils.isEmpty(streamConfig.videoId)) {
            final String videoId = this.streamConfig.videoId;
            final Context context = this.context;
            final File directory = new File(context.getFilesDir(), "livecreation");
            this.thumbnailBitmap = this.thumbnails.load(videoId, this.accountStateTertiary, directory);
        }
        final CaptureThumbnailFragment captureFragment = this.getCaptureThumbnailFragment();
        if (captureFragment != null) {
            this.replaceModeFragment(captureFragment, this.getLiveFragment());
        }
        // Only the captured path also hides the view animator. The cancel and close paths leave it
        // as it is.
        this.hideViewAnimator();
    }

    /**
     * Keeps the local copy and the config field in step but does not persist. startStream later
     * writes the local copy back into the config.
     */
    @Override
    public final void setStreamDescription(final String description) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamDescription = description;
        this.streamConfig.description = description;
    }

    /**
     * Unlike most setters here, this one persists at once. That still needs a config with a
     * nonempty videoId to have any effect.
     */
    @Override
    public final void setTimestamp(final double timestamp) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.timestamp = timestamp;
        this.persistStreamConfig();
    }

    /**
     * Both settings outcomes, and setup finish or skip below, simply re-show the current step or
     * rebuild the live fragment through showCurrentFragment.
     */
    @Override
    public final void onSettingsDone() {
        this.showCurrentFragment();
    }

    @Override
    public final void onSettingsCancelled() {
        this.showCurrentFragment();
    }

    @Override
    public final void onVisible() {
    }

    /**
     * Acts only when flag 45667081 is on (it defaults to off). It sets isVideoPaused, which blocks
     * later onMetadataRequested loads, and replaces the child with a fresh live fragment.
     */
    @Override
    public final void onEnablementComplete() {
        if ((Boolean) ((ServedExperimentFlags) this.accountState.flagStore).isEnabled(45667081L, false)) {
            this.isVideoPaused = true;
            this.replaceFragment(LiveModeController.newFragment(this.accountId, this.pendingStreamTitle, false),
                    "live_mde_fragment_tag");
        }
    }

    /**
     * The live fragment is looked up before the config is touched. The bitmap is kept and saved as
     * current even when fragments cannot be shown; only the swap back from the edit fragment and
     * hiding the animator are skipped then.
     */
    @Override
    public final void onThumbnailSelected(final Bitmap thumbnail) {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.thumbnailBitmap = thumbnail;
        this.streamConfig.needsThumbnail = false;
        this.thumbnails.saveCurrent(this.accountStateTertiary, this.thumbnailBitmap);
        if (!this.canShowFragments()) {
            return;
        }
        this.replaceModeFragment(this.fragment.getChildFragmentManager().findFragmentByTag("EDIT_THUMBNAIL_FRAGMENT"), liveFragment);
        this.hideViewAnimator();
    }

    @Override
    public final void setVideoId(final String videoId) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.videoId = videoId;
    }

    /**
     * With currentStep 11, the decremented value is 10 and setup progress is reset. With 12, it is
     * 11 and schedule progress is reset. Any other nonzero step resets nothing. Only the local
     * copy is decremented, so currentStep is unchanged. A new live fragment then replaces the
     * child before showCurrentFragment runs.
     */
    @Override
    public final void onBackFromSetup() {
        this.navigatedBack = true;
        int step = this.currentStep;
        // Steps are stored one-based; zero means no step.
        if (step != 0) {
            if (--step != 10) {
                if (step == 11) {
                    this.viewStateStore.resetScheduleProgress();
                }
            } else {
                this.viewStateStore.resetSetupProgress();
            }
        }
        this.replaceFragment(LiveModeController.newFragment(this.accountId, this.pendingStreamTitle, false),
                "live_mde_fragment_tag");
        this.showCurrentFragment();
    }

    /**
     * Does nothing without a config. The persist call still needs a nonempty videoId.
     */
    @Override
    public final void clearSharedMde() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.sharedMde = false;
            this.persistStreamConfig();
        }
    }

    /**
     * Sets the shared flag and fragment tag, logs step 19, and persists. Persisting has no effect
     * until a videoId exists.
     */
    @Override
    public final void openSharedMde() {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        final StreamConfig streamConfig = this.streamConfig;
        streamConfig.sharedMde = true;
        streamConfig.fragmentTag = "LIVE_SHARED_MDE_FRAGMENT";
        Analytics.logStep(this.analytics, 19);
        this.persistStreamConfig();
    }

    @Override
    public final void onCloseRequested() {
        this.activityHooks.onClose();
    }

    /**
     * Three outcomes. Pending work shows the busy state and consumes the press. A config with a
     * videoId asks for confirmation. Otherwise the activity finishes at once.
     */
    @Override
    public final void onBackPressed() {
        final ProgressState progressState = this.progressState;
        if (progressState.pendingCount > 0) {
            progressState.showBusy();
            return;
        }
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null && !TextUtils.isEmpty(streamConfig.videoId)) {
            // The element logged as shown here is also passed to both listener kinds below.
            final VisualElement loggedElement = LoggingTokens.create(171484);
            this.mediaRecorder.logShown(loggedElement);
            final IndexedDialogListener clickListener = new IndexedDialogListener(this, loggedElement, 5, null);
            final DialogFactory dialogFactory = this.chatRenderer;
            final Context context = this.context;
            final Activity activity = this.activity;
            // The AlertDialog builder and inflated heading view are created before the branch, but
            // only the classic path uses them.
            final AlertDialog.Builder dialogBuilder = dialogFactory.create(context);
            final View inflate = LayoutInflater.from(activity).inflate(anddea.youtube.R.layout.dialog_heading_message, null);
            final TextView textView = (TextView) inflate.findViewById(anddea.youtube.R.id.message);
            textView.setText(anddea.youtube.R.string.lc_confirm_abandon_streaming);
            textView.setAccessibilityHeading(true);
            // The modern path builds DialogData with protobuf ButtonRenderers, shows it through
            // experimentFlags and returns without using the AlertDialog builder.
            if (this.accountState.isModernDialogEnabled()) {
                final DialogActionHandler actionHandler = new DialogActionHandler(this, loggedElement, 1);
                final DialogPresenter experimentFlags = this.experimentFlags;
                final DialogData dialogData = DialogData.builder();
                dialogData.message = FormattedStrings.fromStrings(activity.getString(anddea.youtube.R.string.lc_confirm_abandon_streaming));
                final GeneratedMessageLite defaultButton = ButtonRenderer.DEFAULT_INSTANCE;
                final GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) defaultButton.createBuilder();
                final FormattedText text = FormattedStrings.fromStrings(activity.getString(android.R.string.ok));
                // Each change to the builder's instance is preceded by copyOnWrite, so the builder
                // mutates its own copy. text.getClass() throws on a null text before it is stored.
                builder.copyOnWrite();
                final ButtonRenderer button = (ButtonRenderer) builder.instance;
                text.getClass();
                button.text = text;
                button.presenceBits |= 0x80;
                builder.copyOnWrite();
                final ButtonRenderer button2 = (ButtonRenderer) builder.instance;
                // OK gets style 43 and Cancel gets 42. showCrashRecoveryDialog uses the opposite
                // assignment for its positive and negative buttons.
                button2.style = 43;
                button2.styleCase = 1;
                dialogData.positiveButton = (ButtonRenderer) builder.build();
                final GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) defaultButton.createBuilder();
                final FormattedText text2 = FormattedStrings.fromStrings(activity.getString(android.R.string.cancel));
                builder2.copyOnWrite();
                final ButtonRenderer button3 = (ButtonRenderer) builder2.instance;
                text2.getClass();
                button3.text = text2;
                button3.presenceBits |= 0x80;
                builder2.copyOnWrite();
                final ButtonRenderer button4 = (ButtonRenderer) builder2.instance;
                button4.style = 42;
                button4.styleCase = 1;
                dialogData.negativeButton = (ButtonRenderer) builder2.build();
                dialogData.listener = actionHandler;
                experimentFlags.show(dialogData.build());
                return;
            }
            // Classic path. Both buttons share one DialogInterface listener, which receives the id
            // of the clicked button.
            dialogBuilder.setView(inflate);
            dialogBuilder.setPositiveButton(android.R.string.ok, clickListener);
            dialogBuilder.setNegativeButton(android.R.string.cancel, clickListener);
            dialogBuilder.show();
            return;
        }
        this.activity.finish();
    }

    /**
     * Binds at once when the session holder's future o is done. Otherwise it hands that future,
     * with permissionCallback, to futureRegistrar instead of binding now.
     */
    @Override
    public final void onPreviewViewCreated(final View view) {
        final ListenableFuture initFuture = ((bcn) this.sessionHolderProvider.get()).o;
        if (initFuture.isDone()) {
            this.bindLiveFragment();
            return;
        }
        this.futureRegistrar.i(TracedFuture.from(initFuture), this.permissionCallback);
    }

    @Override
    public final void onChatSettingsChanged(final ChatSettings chatSettings) {
    }

    @Override
    public final void onPollStateChanged(final PollState pollState) {
    }

    @Override
    public final void onResponseContextReceived(final ResponseContext responseContext) {
    }

    /**
     * Updates both the config and the local flag that startStream copies back.
     */
    @Override
    public final void setAudioEnabled(final boolean audioEnabled) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.audioEnabled = audioEnabled;
        this.audioEnabled = audioEnabled;
    }

    @Override
    public final int getCurrentLensFacing() {
        return this.getLensFacing();
    }

    @Override
    public final void setStreamOptions(final StreamOptions options) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.options = options;
    }

    @Override
    public final void onLiveControllerResumed() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null) {
            liveFragment.getController().onResumed();
        }
    }

    /**
     * Same as showSnackbar, but takes a string resource and never logs an interaction.
     */
    @Override
    public final void showSnackbarMessage(final int messageRes) {
        final View view = this.activity.findViewById(anddea.youtube.R.id.creation_modes_fragment_container);
        if (view != null) {
            final Snackbar snackbar = Snackbar.make(view, this.context.getResources().getText(messageRes), -1);
            snackbar.setTextColor(this.fragment.requireContext().getColor(android.R.color.white));
            snackbar.show();
        }
    }

    @Override
    public final void resumeSession() {
        this.sessionTimers.resume();
    }

    /**
     * Offers to resume the given config or end it, logging step 10 first. The modern path mirrors
     * onBackPressed's builder code, with resume as the positive button (style 42) and end as the
     * negative one (style 43).
     */
    public final void showCrashRecoveryDialog(final StreamConfig config) {
        Analytics.logStep(this.analytics, 10);
        if (this.accountState.isModernDialogEnabled()) {
            final DialogResultHandler resultHandler = new DialogResultHandler(this, config, 1);
            final DialogPresenter experimentFlags = this.experimentFlags;
            final Activity activity = this.activity;
            final DialogData dialogData = DialogData.builder();
            dialogData.title = activity.getString(anddea.youtube.R.string.lc_crash_recovery_dialog_title);
            dialogData.message = FormattedStrings.fromStrings(activity.getString(anddea.youtube.R.string.lc_crash_recovery_dialog_message));
            final GeneratedMessageLite defaultButton = ButtonRenderer.DEFAULT_INSTANCE;
            final GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) defaultButton.createBuilder();
            final FormattedText text = FormattedStrings.fromStrings(
                    activity.getString(anddea.youtube.R.string.lc_crash_recovery_dialog_resume_button_text));
            builder.copyOnWrite();
            final ButtonRenderer button = (ButtonRenderer) builder.instance;
            text.getClass();
            button.text = text;
            button.presenceBits |= 0x80;
            builder.copyOnWrite();
            final ButtonRenderer button2 = (ButtonRenderer) builder.instance;
            button2.style = 42;
            button2.styleCase = 1;
            dialogData.positiveButton = (ButtonRenderer) builder.build();
            final GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) defaultButton.createBuilder();
            final FormattedText text2 = FormattedStrings.fromStrings(
                    activity.getString(anddea.youtube.R.string.lc_crash_recovery_dialog_end_button_text));
            builder2.copyOnWrite();
            final ButtonRenderer button3 = (ButtonRenderer) builder2.instance;
            text2.getClass();
            button3.text = text2;
            button3.presenceBits |= 0x80;
            builder2.copyOnWrite();
            final ButtonRenderer button4 = (ButtonRenderer) builder2.instance;
            button4.style = 43;
            button4.styleCase = 1;
            dialogData.negativeButton = (ButtonRenderer) builder2.build();
            dialogData.listener = resultHandler;
            experimentFlags.show(dialogData.build());
            return;
        }
        // Classic path. Resume gets an IndexedDialogListener that carries the config, and end gets
        // an IndexedClickListener. setCancelable(false) blocks outside taps and the back key, and
        // a BackPressedCallback is registered on the dialog's own back dispatcher.
        final AlertDialog.Builder dialogBuilder = this.chatRenderer.create(this.context);
        dialogBuilder.setTitle(anddea.youtube.R.string.lc_crash_recovery_dialog_title);
        dialogBuilder.setMessage(anddea.youtube.R.string.lc_crash_recovery_dialog_message);
        dialogBuilder.setPositiveButton(anddea.youtube.R.string.lc_crash_recovery_dialog_resume_button_text,
                new IndexedDialogListener(this, config, 4, null));
        dialogBuilder.setNegativeButton(anddea.youtube.R.string.lc_crash_recovery_dialog_end_button_text,
                new IndexedClickListener(this, 4, null));
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        final OnBackInvokedDispatcher onBackPressedDispatcher = dialog.getOnBackInvokedDispatcher();
        final CreationFragment fragment = this.fragment;
        onBackPressedDispatcher.registerOnBackInvokedCallback(0, new BackPressedCallback(this));
        // The dialog is built either way, but shown only while the activity is not finishing and
        // the host fragment is added and attached.
        if (!this.activity.isFinishing() && fragment.isAdded() && !fragment.isDetached()) {
            dialog.show();
        }
    }

    /**
     * Ignores configs without a videoId. Otherwise configStore.load receives a StreamLoadCallback
     * that carries both the config and the destination.
     */
    public final void loadStream(final StreamConfig config, final int destination) {
        if (TextUtils.isEmpty(config.videoId)) {
            return;
        }
        this.configStore.load(config.videoId, new StreamLoadCallback(this, config, destination));
    }

    /**
     * Switches from the camera preview to the SurfaceView. It hides the PreviewView, stops the
     * live controller, refreshes timers, then shows the frame and overlay and points the overlay
     * at view. Without a host view, only the stop and refresh happen.
     */
    @Override
    public final void showVideoFrame(final View view) {
        final View r = this.fragment.getView();
        if (r != null) {
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.GONE);
        }
        this.hideSurfaceAndStopFragment();
        this.refreshSession();
        if (r != null) {
            ((SurfaceView) r.findViewById(anddea.youtube.R.id.video_frame)).setVisibility(View.VISIBLE);
            ((ViewportOverlay) r.findViewById(anddea.youtube.R.id.viewport_overlay)).setVisibility(View.VISIBLE);
            ((ViewportOverlay) r.findViewById(anddea.youtube.R.id.viewport_overlay)).setTargetView(view);
        }
    }

    @Override
    public final void showErrorSnackbar(final String s) {
        this.showSnackbar(s, 175302);
    }

    @Override
    public final void notifyModeChanged() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null) {
            liveFragment.getController().notifyChanged();
        }
    }

    /**
     * Marks the stream as scheduled and vertical, persists it (which needs a nonempty videoId),
     * then launches destination 5.
     */
    @Override
    public final void openScheduledStream(final String videoId) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        final StreamConfig streamConfig = this.streamConfig;
        streamConfig.videoId = videoId;
        streamConfig.scheduled = true;
        streamConfig.vertical = true;
        this.persistStreamConfig();
        this.launchStreamActivity(5);
    }

    /**
     * An empty videoId keeps any existing one. This launches destination 5 without persisting.
     */
    @Override
    public final void openStream(final String videoId) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        if (!TextUtils.isEmpty(videoId)) {
            this.streamConfig.videoId = videoId;
        }
        this.launchStreamActivity(5);
    }

    /**
     * settings is always overwritten, even with null. vertical is applied only when non-null, so
     * null keeps the previous orientation.
     */
    @Override
    public final void openStreamWithSettings(final String videoId, final StreamSettings settings, final Boolean vertical) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.settings = settings;
        if (!TextUtils.isEmpty(videoId)) {
            this.streamConfig.videoId = videoId;
        }
        if (vertical != null) {
            this.streamConfig.vertical = vertical;
        }
        this.launchStreamActivity(5);
    }

    public final void stopCameraSession() {
        ((CameraSession) this.sessionProvider.get()).stop();
    }

    /**
     * Observes camera state on the host's lifecycle owner and binds any existing streamSession to
     * that same owner.
     */
    public final void bindLiveFragment() {
        final CreationFragment fragment = this.fragment;
        final LifecycleOwner lifecycleOwner = fragment.getLifecycleOwner();
        final CameraStateObserver observer = new CameraStateObserver(this, 1, null);
        this.cameraAccessor.observe(lifecycleOwner, observer);
        if (fragment != null) {
            final StreamSession streamSession = this.streamSession;
            if (streamSession != null) {
                streamSession.bind(fragment.getLifecycleOwner());
            }
        }
    }

    /**
     * Does nothing unless both fragments are non-null. With hide true, the outgoing fragment is
     * removed; otherwise it is only hidden and can be shown again later. The incoming fragment is
     * added if new, shown if hidden, or left alone if visible. commit schedules the transaction
     * rather than running it at once.
     */
    public final void swapFragments(final Fragment fragment, final Fragment fragment2, final String tag, final boolean hide) {
        if (fragment != null && fragment2 != null) {
            final FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (hide) {
                transaction.remove(fragment);
            } else {
                transaction.hide(fragment);
            }
            if (!fragment2.isAdded()) {
                transaction.add(anddea.youtube.R.id.live_fragment_container, fragment2, tag);
            } else if (fragment2.isHidden()) {
                transaction.show(fragment2);
            }
            transaction.setTransition(4099);
            transaction.commit();
        }
    }

    /**
     * The first call on each view caches its bottom padding in a tag. Every call then sets it to
     * that cached value plus extraPadding, so calls do not stack: an original 16 with extra 48
     * gives 64, and a later call with 0 restores 16. list must hold Integer ids; views not found
     * are skipped, and the host must have a view.
     */
    public final void applyBottomPadding(final int extraPadding, final List list) {
        for (final Integer viewId : (List<Integer>) list) {
            final int id = viewId;
            final View view = this.fragment.getView().findViewById(id);
            if (view != null) {
                Integer originalBottomPadding = (Integer) view.getTag(anddea.youtube.R.id.original_bottom_padding);
                if (originalBottomPadding == null) {
                    originalBottomPadding = view.getPaddingBottom();
                    view.setTag(anddea.youtube.R.id.original_bottom_padding, originalBottomPadding);
                }
                final int paddingTop = view.getPaddingTop();
                view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(),
                        originalBottomPadding.intValue() + extraPadding);
            }
        }
    }

    @Override
    public final void onCameraFacingChanged(final String facing) {
        this.setStreamTitle(facing);
    }

    /**
     * These getters read streamConfig and fall back when it is null: audio true, video true,
     * needsThumbnail true, mirrored false. isVideoPaused reads only its field.
     */
    @Override
    public final boolean isAudioEnabled() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return true;
        }
        return streamConfig.audioEnabled;
    }

    @Override
    public final boolean isVideoPaused() {
        return this.isVideoPaused;
    }

    @Override
    public final boolean isMirrored() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return false;
        }
        return streamConfig.mirrored;
    }

    @Override
    public final boolean needsThumbnail() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return true;
        }
        return streamConfig.needsThumbnail;
    }

    @Override
    public final boolean isVideoEnabled() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return true;
        }
        return streamConfig.videoEnabled;
    }

    /**
     * Reverse of showVideoFrame when the host has a view. It hides the frame and overlay, clears
     * the overlay target, shows the PreviewView, stops the camera session and resumes timers. With
     * no view, nothing happens, including the session stop.
     */
    @Override
    public final void showPreview() {
        final View r = this.fragment.getView();
        if (r != null) {
            ((SurfaceView) r.findViewById(anddea.youtube.R.id.video_frame)).setVisibility(View.GONE);
            ((ViewportOverlay) r.findViewById(anddea.youtube.R.id.viewport_overlay)).setVisibility(View.GONE);
            ((ViewportOverlay) r.findViewById(anddea.youtube.R.id.viewport_overlay)).setTargetView(null);
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.VISIBLE);
            this.stopCameraSession();
            this.resumeSession();
        }
    }

    @Override
    public final void onFullscreenChanged(final boolean fullscreen) {
    }

    @Override
    public final void onSetupFinished() {
        this.showCurrentFragment();
    }

    @Override
    public final void onSetupSkipped() {
        this.showCurrentFragment();
    }

    /**
     * Timers are paused even when no live fragment exists to refresh.
     */
    @Override
    public final void refreshLiveFragment() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        this.pauseSession();
        if (liveFragment != null) {
            liveFragment.getController().refresh();
        }
    }

    /**
     * Installs the controller only when previewCallback is still null. Later calls, and calls
     * without a host view, do nothing.
     */
    @Override
    public final void attachPreviewController() {
        final View r = this.fragment.getView();
        if (r != null) {
            final PreviewView previewView = (PreviewView) r.findViewById(anddea.youtube.R.id.preview_view);
            if (this.previewCallback == null) {
                previewView.setController(this.previewCallback = (bcn) this.sessionHolderProvider.get());
            }
        }
    }

    /**
     * Applies the setting to the camera session first, then records it in the config.
     */
    @Override
    public final void setMirrored(final boolean mirrored) {
        ((CameraSession) this.sessionProvider.get()).setMirrored(mirrored);
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.mirrored = mirrored;
    }

    /**
     * Installs the preview controller once. Then, if there is a host view, it hides the preview,
     * shows the video frame and wires a fresh surface callback.
     */
    @Override
    public final void showSurfacePreview() {
        final Fragment fragment = this.fragment;
        final View r = fragment.getView();
        if (r != null) {
            final PreviewView previewView = (PreviewView) r.findViewById(anddea.youtube.R.id.preview_view);
            if (this.previewCallback == null) {
                previewView.setController(this.previewCallback = (bcn) this.sessionHolderProvider.get());
            }
        }
        final View r2 = fragment.getView();
        if (r2 == null) {
            return;
        }
        ((PreviewView) r2.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.GONE);
        final SurfaceView surfaceView = (SurfaceView) r2.findViewById(anddea.youtube.R.id.video_frame);
        surfaceView.setVisibility(View.VISIBLE);
        // Removes the previous callback before adding a new SurfaceStateCallback, so repeated
        // calls do not stack registrations on the holder.
        if (this.surfaceCallback != null) {
            surfaceView.getHolder().removeCallback(this.surfaceCallback);
        }
        this.surfaceCallback = new SurfaceStateCallback(this, surfaceView, 1);
        surfaceView.getHolder().addCallback(this.surfaceCallback);
        final SurfaceHolder holder = surfaceView.getHolder();
        // A callback added after the surface exists is not told the surface was created. A surface
        // that is already valid is therefore attached directly here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            this.attachSurfaceCallback(surfaceView.getHolder(), surfaceView);
        }
        surfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearSurfaceReady() {
        this.isSurfaceReady = false;
    }

    /**
     * Launches destination 3 (sent as 2). The settings are dropped when there is no config.
     */
    @Override
    public final void onSettingsSaved(final StreamSettings settings) {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.settings = settings;
        }
        this.launchStreamActivity(3);
    }

    /**
     * modeLaunchData is cleared before launchStreamActivity reads its context, class and flags for
     * the intent.
     */
    @Override
    public final void onScheduleSaved(final ScheduleSettings schedule) {
        this.modeLaunchData.clear();
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.schedule = schedule;
        }
        this.launchStreamActivity(3);
    }

    /**
     * settings must be non-null, because its enabled flag is copied to LiveSession's
     * pendingSettings.
     */
    @Override
    public final void updateSettings(final StreamSettings settings) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.settings = settings;
        }
        LiveSession.getInstance().pendingSettings = settings.enabled;
    }

    /**
     * Clears LiveSession's pendingSettings even when no config exists to take the schedule.
     */
    @Override
    public final void updateSchedule(final ScheduleSettings schedule) {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.schedule = schedule;
        }
        LiveSession.getInstance().pendingSettings = false;
    }

    /**
     * Keeps only endpoints carrying the StreamEditEndpoint extension and ignores others. Without a
     * config, the persist call has no effect.
     */
    @Override
    public final void onEndpointUpdated(final InnertubeCommand endpoint) {
        final GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(StreamEditEndpoint.extension);
        endpoint.verifyExtension(checkIsLite);
        if (endpoint.extensions.hasField(checkIsLite.descriptor)) {
            final StreamConfig streamConfig = this.streamConfig;
            if (streamConfig != null) {
                streamConfig.navigationEndpoint = endpoint;
            }
            this.persistStreamConfig();
        }
    }

    /**
     * Ignored once the activity is destroyed. The id is published to the LiveSession singleton and
     * marked active before the config is updated. startStreamRunnable is then posted, so it runs
     * after this callback returns.
     */
    @Override
    public final void onStreamCreated(final String videoId, final InnertubeCommand endpoint) {
        if (this.activity.isDestroyed()) {
            return;
        }
        LiveSession.getInstance().videoId = videoId;
        LiveSession.getInstance().setActive(true);
        this.modeLaunchData.clear();
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.videoId = videoId;
            streamConfig.creationEndpoint = endpoint;
            this.persistStreamConfig();
        }
        this.mainHandler.post(this.startStreamRunnable);
    }

    @Override
    public final void setAudience(final AudienceSettings audience) {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.audience = audience;
        }
    }

    /**
     * Creates the metadata object lazily. Does nothing when there is no config.
     */
    @Override
    public final void markMetadataEdited() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            if (streamConfig.metadata == null) {
                streamConfig.metadata = new StreamMetadata();
            }
            streamConfig.metadata.edited = true;
        }
    }

    @Override
    public final void hidePreview() {
        this.hidePreviewView();
    }

    /**
     * Updates both the config and the local flag that startStream copies back.
     */
    @Override
    public final void setVideoEnabled(final boolean videoEnabled) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.videoEnabled = videoEnabled;
        this.videoEnabled = videoEnabled;
    }

    /**
     * Performs the same reset as discardAndFinish but stays in the activity. The child is replaced
     * with a live fragment given a null title instead of pendingStreamTitle.
     */
    @Override
    public final void resetToLiveMode() {
        this.streamConfig = new StreamConfig();
        this.saveStreamConfig("");
        this.fetchStreamMetadata(-1L);
        this.resetStoredStream();
        this.replaceFragment(LiveModeController.newFragment(this.accountId, null, false), "live_mde_fragment_tag");
    }

    /**
     * Requires a host view, via getViewAnimatorHelper. With a live fragment, it refreshes the
     * controller, then resumes and pauses timers in that order, leaving them paused.
     */
    @Override
    public final void hideViewAnimator() {
        getViewAnimatorHelper(this.fragment).setVisibility(View.GONE);
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null) {
            liveFragment.getController().refresh();
            this.resumeSession();
            this.pauseSession();
        }
    }

    /**
     * A visible live fragment only re-shows its current step. A missing or hidden one is replaced
     * by a new live fragment.
     */
    public final void showCurrentFragment() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null && liveFragment.isVisible()) {
            liveFragment.getController().showCurrentStep();
            return;
        }
        this.replaceFragment(LiveModeController.newFragment(this.accountId, this.pendingStreamTitle, false),
                "live_mde_fragment_tag");
    }

    /**
     * Returns with no effect when fragments cannot be shown or the child manager has already saved
     * state, since committing after onSaveInstanceState throws IllegalStateException. The
     * state-saved skip is only logged.
     */
    public final void replaceFragment(final Fragment newFragment, final String str) {
        if (!this.canShowFragments()) {
            return;
        }
        final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        if (childFragmentManager.isStateSaved()) {
            Logger.warn("Skipping replaceFragment for tag %s after state saved.", str);
            return;
        }
        final FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(anddea.youtube.R.id.live_fragment_container, newFragment, str);
        transaction.commit();
    }

    /**
     * Asks for both descriptors with the storage strings, passing onGranted and onDenied to the
     * requester. Unlike openEditThumbnail, the requester is not kept in a field.
     */
    @Override
    public final void requestStoragePermissions(final Runnable onGranted, final Runnable onDenied) {
        final PermissionHost permissionHost = PermissionHost.from((Activity) this.activity);
        final List permissions = List.of(PERMISSION_PRIMARY, PERMISSION_SECONDARY);
        final InteractionLogger permissionLogger = this.permissionLogger;
        final InteractionLogger clickLogger = this.clickLogger;
        new PermissionRequester(permissionHost, clickLogger, permissions,
                anddea.youtube.R.string.lc_permission_open_settings_storage_description,
                anddea.youtube.R.string.lc_permissions_missing_storage, onGranted, onDenied, permissionLogger).request();
    }

    /**
     * The config is updated first, so the new fragment gets this videoId. Then the live controller
     * stops, the preview is hidden and its session released, and the camera session stops. Only
     * then is the capture fragment created with the current lens facing. Step 4 is logged, and the
     * live fragment is hidden, not removed, so replaceModeFragment can show it again.
     */
    @Override
    public final void openCaptureThumbnail(final String videoId) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        final StreamConfig streamConfig = this.streamConfig;
        streamConfig.needsThumbnail = false;
        streamConfig.videoId = videoId;
        this.hideSurfaceAndStopFragment();
        final View r = this.fragment.getView();
        if (r != null) {
            ((PreviewView) r.findViewById(anddea.youtube.R.id.preview_view)).setVisibility(View.GONE);
        }
        this.hidePreviewView();
        this.stopCameraSession();
        final CaptureThumbnailFragment captureFragment =
                CaptureThumbnailFragment.newInstance(this.accountId, this.streamConfig.videoId, this.getLensFacing());
        Analytics.logStep(this.analytics, 4);
        this.swapFragments(this.getLiveFragment(), captureFragment, "CAPTURE_THUMBNAIL_FRAGMENT", false);
    }

    /**
     * Writes the given value through viewStateStore.saveTimestamp; the reset paths pass -1.
     * Failures go to an ErrorLoggingCallback instead of being ignored.
     */
    public final void fetchStreamMetadata(final long timestamp) {
        final ListenableFuture future = this.viewStateStore.saveTimestamp(timestamp);
        final IgnoringCallback onSuccess = new IgnoringCallback(20);
        final ErrorLoggingCallback onFailure = new ErrorLoggingCallback(1);
        FutureCallbacks.addLifecycleCallback(this.fragment, future, onSuccess, onFailure);
    }

    /**
     * lensFacing 1 tries alp.b and 0 tries alp.a, each kept only if k() accepts it. Any other
     * value, a rejected selector, or no live fragment leaves the description untouched. The chosen
     * selector maps to the back or front accessibility string, which is stored on the controller
     * and pushed to its switch button if present.
     */
    public final void updateCameraAccessibility(final int lensFacing) {
        alp selector = null;
        alp candidate;
        if (lensFacing == 1) {
            final bcl cameraController = (bcn) this.sessionHolderProvider.get();
            candidate = alp.b;
            if (cameraController.k(candidate)) {
                selector = candidate;
            }
        } else if (lensFacing == 0) {
            final bcl cameraController = (bcn) this.sessionHolderProvider.get();
            candidate = alp.a;
            if (cameraController.k(candidate)) {
                selector = candidate;
            }
        }
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null && selector != null) {
            final LiveModeController modeController = liveFragment.getController();
            String description;
            if (alp.a.equals(selector)) {
                description = this.fragment.getString(anddea.youtube.R.string.lc_front_camera_accessibility_string);
            } else if (alp.b.equals(selector)) {
                description = this.fragment.getString(anddea.youtube.R.string.lc_back_camera_accessibility_string);
            } else {
                description = "";
            }
            modeController.cameraDescription = description;
            final CameraSwitchButton cameraSwitchButton = modeController.cameraSwitchButton;
            if (cameraSwitchButton != null) {
                cameraSwitchButton.setDescription(description);
            }
        }
    }

    @Override
    public final void hideAudioOnlyBackground() {
        final View r = this.fragment.getView();
        if (r != null) {
            ((AudioOnlyModeBackgroundView) r.findViewById(anddea.youtube.R.id.audio_only_background)).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setCategory(final String category) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.category = category;
    }

    /**
     * If the holder's future o is not done, nothing switches; the future and permissionCallback go
     * to futureRegistrar instead. A null holder does nothing.
     */
    public final void toggleCamera() {
        final bcl cameraController = (bcn) this.sessionHolderProvider.get();
        if (cameraController != null && cameraController.o.isDone()) {
            final alp front = alp.a;
            // alp.a is paired with "front" and alp.b with "back", matching the accessibility
            // strings in updateCameraAccessibility. alp.a is tried first and wins whenever k()
            // accepts it and it is not the camera in use.
            if (cameraController.k(front) && !front.equals(cameraController.getCameraSelector())) {
                cameraController.e(front);
                this.setStreamTitle("front");
                return;
            }
            // Reached when alp.a is rejected or already in use. If alp.b is also rejected, the
            // camera and cameraFacing stay as they are.
            final alp back = alp.b;
            if (cameraController.k(back)) {
                cameraController.e(back);
                this.setStreamTitle("back");
                return;
            }
        } else if (cameraController != null) {
            final LifecycleFutureRegistrar futureRegistrar = this.futureRegistrar;
            final CameraInitCallback permissionCallback = this.permissionCallback;
            futureRegistrar.i(TracedFuture.from(cameraController.o), permissionCallback);
        }
    }

    /**
     * Lens 1 when there is no config. Otherwise the stored facing string is mapped by
     * CameraAccessor.lensFacingFor.
     */
    public final int getLensFacing() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return 1;
        }
        return CameraAccessor.lensFacingFor(streamConfig.cameraFacing);
    }

    /**
     * Anchored to element_fragment with lc_white text, rather than the creation container that
     * showSnackbar uses.
     */
    @Override
    public final void showVerticalOnlySnackbar() {
        final Activity activity = this.activity;
        final Snackbar snackbar = Snackbar.make(activity.findViewById(anddea.youtube.R.id.element_fragment),
                anddea.youtube.R.string.lc_go_live_together_is_vertical_only, -1);
        snackbar.setTextColor(activity.getResources().getColor(anddea.youtube.R.color.lc_white));
        snackbar.show();
    }

    /**
     * Three-way result: 1 with no config, 2 when vertical, 3 otherwise.
     */
    @Override
    public final int getOrientation() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig == null) {
            return 1;
        }
        if (streamConfig.vertical) {
            return 2;
        }
        return 3;
    }

    /**
     * Records the orientation and marks it changed, persists, then launches destination 5.
     */
    @Override
    public final void updateOrientation(final int orientation) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig.metadata == null) {
            streamConfig.metadata = new StreamMetadata();
        }
        streamConfig.metadata.orientation = orientation;
        streamConfig.orientationChanged = true;
        this.persistStreamConfig();
        this.launchStreamActivity(5);
    }

    @Override
    public final void onStepFinished(final int step) {
        this.showCurrentFragment();
    }

    /**
     * Skipped while isVideoPaused. Otherwise the metadata load's failure path goes to a
     * MetadataResultCallback carrying step and request.
     */
    @Override
    public final void onMetadataRequested(final MetadataRequest request, final int step) {
        if (this.isVideoPaused) {
            return;
        }
        FutureCallbacks.addLifecycleCallback(this.fragment, this.viewStateStore.loadMetadata(), new IgnoringCallback(16),
                new MetadataResultCallback(this, step, request, 1));
    }

    /**
     * enablementComplete is set before launching, so the intent's setEnablementComplete extra is
     * true.
     */
    @Override
    public final void startStream(final String videoId, final int orientation) {
        final ModeLaunchData modeLaunchData = this.modeLaunchData;
        final boolean vertical = true;
        modeLaunchData.enablementComplete = true;
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            // orientation 1 leaves vertical as it was, 2 sets it true, and any other value, for
            // example 3, sets it false.
            if (orientation != 1) {
                streamConfig.vertical = orientation != 2 ? false : vertical;
            }
            if (streamConfig.metadata == null) {
                streamConfig.metadata = new StreamMetadata();
            }
            streamConfig.metadata.orientation = orientation;
            streamConfig.videoId = videoId;
            streamConfig.videoEnabled = this.videoEnabled;
            streamConfig.audioEnabled = this.audioEnabled;
            streamConfig.description = this.streamDescription;
            // thumbnails.store gets needsThumbnail and the current bitmap, which may be null,
            // before commitThumbnail commits for the same videoId.
            this.thumbnails.store(videoId, streamConfig.needsThumbnail, this.thumbnailBitmap, this.accountStateTertiary);
            this.commitThumbnail();
        }
        // Launches destination 4 even when there is no config.
        this.launchStreamActivity(4);
    }

    /**
     * Does nothing if the activity is already finishing. It pauses timers and calls p() on the
     * session holder before building the intent, then starts the activity from the host fragment
     * and finishes this one. destinationFragment is destination minus one: launchSetup's 2 sends
     * 1, and openStream's 5 sends 4.
     */
    public final void launchStreamActivity(final int destination) {
        final Activity activity = this.activity;
        if (!activity.isFinishing()) {
            this.sessionTimers.pause();
            ((bcn) this.sessionHolderProvider.get()).p();
            final CreationFragment fragment = this.fragment;
            final ModeLaunchData modeLaunchData = this.modeLaunchData;
            final InnertubeCommand contextItem = this.contextItem;
            final StreamConfig streamConfig = this.streamConfig;
            final Object launchContext = modeLaunchData.context;
            final Class activityClass = (Class) modeLaunchData.activityClass;
            final Context startContext = (Context) launchContext;
            final Intent intent = new Intent(startContext, activityClass)
                    .putExtra("creation_modes_navigation_endpoint", contextItem.toByteArray())
                    .putExtra("destinationFragment", destination - 1)
                    .putExtra("needsThumbnail", modeLaunchData.needsThumbnail)
                    .putExtra("setEnablementComplete", modeLaunchData.enablementComplete)
                    .putExtra("resumeSession", modeLaunchData.resumeSession)
                    .putExtra("INTENT_STREAM_CONFIG", (Parcelable) streamConfig);
            // With flag 45731825 off (the default), an extra intent flag is added. With it on, the
            // intent is started without that flag.
            if (!(Boolean) ((ServedExperimentFlags) ((LiveConfig) modeLaunchData.config).flagStore).isEnabled(45731825L, false)) {
                intent.addFlags(268435456);
            }
            fragment.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Only orientation 2 gives vertical; 1, 3 and any other value give non-vertical.
     */
    @Override
    public final void setOrientationMode(final int orientation) {
        if (this.streamConfig == null) {
            this.streamConfig = new StreamConfig();
        }
        this.streamConfig.vertical = orientation == 2;
    }

    @Override
    public final void launchSetup() {
        this.launchStreamActivity(2);
    }

    /**
     * Lazily builds a default thumbnail, passing true for orientations 1 and 2, and caches it.
     * With no bitmap and no live fragment, it returns null.
     */
    @Override
    public final Bitmap getThumbnail() {
        if (this.thumbnailBitmap == null) {
            final LiveModeFragment liveFragment = this.getLiveFragment();
            if (liveFragment != null) {
                final int orientation = liveFragment.getController().getOrientation();
                this.thumbnailBitmap = ThumbnailStore.defaultThumbnail(orientation == 2 || orientation == 1,
                        this.accountStateTertiary);
            }
        }
        return this.thumbnailBitmap;
    }

    /**
     * Returns null without a host view or frame. Before layout, the SurfaceView reports a 0 by 0
     * size.
     */
    @Override
    public final Size getVideoFrameSize() {
        final View r = this.fragment.getView();
        if (r != null) {
            final SurfaceView surfaceView = (SurfaceView) r.findViewById(anddea.youtube.R.id.video_frame);
            if (surfaceView != null) {
                return new Size(surfaceView.getWidth(), surfaceView.getHeight());
            }
        }
        return null;
    }

    @Override
    public final CameraAccessor getCameraAccessor() {
        return this.cameraAccessor;
    }

    /**
     * Returns the controller only while the live fragment is resumed, and null otherwise.
     */
    @Override
    public final LiveModeControls getLiveModeControls() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null && liveFragment.isResumed()) {
            return liveFragment.getController();
        }
        return null;
    }

    @Override
    public final CameraSession getCameraSession() {
        return (CameraSession) this.sessionProvider.get();
    }

    /**
     * Finds the live fragment by tag and returns it only when attached with a view. Most callers
     * here treat null as "skip the live-screen update".
     */
    public final LiveModeFragment getLiveFragment() {
        if (!this.canShowFragments()) {
            return null;
        }
        final LiveModeFragment liveModeFragment = (LiveModeFragment) this.fragment.getChildFragmentManager().findFragmentByTag("live_mde_fragment_tag");
        if (liveModeFragment != null && !liveModeFragment.isDetached() && liveModeFragment.getView() != null) {
            return liveModeFragment;
        }
        return null;
    }

    /**
     * Creates the loader on threadExecutor on first use and reuses it. The returned single wraps a
     * PendingActionSource in mode 0.
     */
    @Override
    public final PendingActionSingle loadThumbnail(final ThumbnailRequest request) {
        if (this.thumbnailLoader == null) {
            final Executor executor = this.threadExecutor;
            this.thumbnailLoader = new LiveThumbnailLoader(executor, this);
        }
        return PendingActionSingle.i(new PendingActionSource(this, request, 0));
    }

    /**
     * Same lazy creation for the saver; mode 1 distinguishes save from load in
     * PendingActionSource.
     */
    @Override
    public final PendingActionSingle saveThumbnail(final SaveRequest request) {
        if (this.thumbnailSaver == null) {
            final Executor executor = this.threadExecutor;
            this.thumbnailSaver = new ThumbnailSaver(executor, this);
        }
        return PendingActionSingle.i(new PendingActionSource(this, request, 1));
    }

    /**
     * Sets abandoned on the current config, so persistStreamConfig skips it. With a videoId, an
     * IndexedTask carrying configStore and that id runs on executor. endStream then replaces the
     * config. The activity finishes even when there was no config.
     */
    public final void abandonStream() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.abandoned = true;
            if (!TextUtils.isEmpty(streamConfig.videoId)) {
                final Executor executor = this.executor;
                final ConfigStore configStore = this.configStore;
                final String videoId = this.streamConfig.videoId;
                executor.execute(TaskTracing.h(new IndexedTask(configStore, videoId, 7)));
            }
            this.endStream();
        }
        this.activity.finish();
    }

    /**
     * Commits only when a config with a nonempty videoId exists.
     */
    public final void commitThumbnail() {
        if (this.activity != null) {
            final StreamConfig streamConfig = this.streamConfig;
            if (streamConfig != null && !TextUtils.isEmpty(streamConfig.videoId)) {
                final String videoId = this.streamConfig.videoId;
                this.thumbnails.commit(videoId, this.accountStateTertiary);
            }
        }
    }

    /**
     * Deletes the stored config for any non-null videoId, then performs the shared reset. If the
     * reset live controller still reports video enabled, setVideoEnabled(true) runs.
     * resetStoredStream then replaces the config again, so only the local videoEnabled field keeps
     * that value.
     */
    public final void endStream() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            final String videoId = streamConfig.videoId;
            if (videoId != null) {
                this.configStore.delete(videoId, new DeleteCallback(1));
            }
        }
        this.streamConfig = new StreamConfig();
        this.saveStreamConfig("");
        this.fetchStreamMetadata(-1L);
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null) {
            liveFragment.getController().reset();
            if (liveFragment.getController().isVideoEnabled()) {
                this.setVideoEnabled(liveFragment.getController().isVideoEnabled());
            }
        }
        this.resetStoredStream();
        this.showCurrentFragment();
    }

    /**
     * Runs ControllerTask mode 2 on executor, replaces the config, and removes both stream keys.
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public final void resetStoredStream() {
        final ControllerTask task = new ControllerTask(this, 2);
        this.executor.execute(task);
        this.streamConfig = new StreamConfig();
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove("SHARED_PREF_STREAM_CONFIG_KEY");
        edit.remove("SHARED_PREF_LS_TIMESTAMP_KEY");
        edit.apply();
    }

    @Override
    public final void pauseSession() {
        this.sessionTimers.pause();
    }

    /**
     * Turns recording off on the camera session, then in the config if one exists.
     */
    @Override
    public final void stopRecording() {
        ((CameraSession) this.sessionProvider.get()).setRecording(false);
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.recording = false;
        }
    }

    /**
     * Stops the live controller first. On API 34 and above, the edit fragment is swapped in
     * directly and live is hidden; without a live fragment, nothing is shown. Below 34, the
     * primary permission is requested, running an IndexedTask with the edit fragment on grant and
     * Runnables.EMPTY on denial. The requester is kept in permissionRequest.
     */
    @Override
    public final void openEditThumbnail(final String source) {
        final EditThumbnailFragment editFragment = EditThumbnailFragment.newInstance();
        this.hideSurfaceAndStopFragment();
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (Build.VERSION.SDK_INT >= 34) {
            if (liveFragment != null) {
                this.swapFragments(liveFragment, editFragment, "EDIT_THUMBNAIL_FRAGMENT", false);
            }
            return;
        }
        final Activity activity = this.activity;
        (this.permissionRequest = new PermissionRequester(PermissionHost.from((Activity) activity), this.clickLogger,
                Arrays.asList(new PermissionDescriptor[]{PERMISSION_PRIMARY}),
                anddea.youtube.R.string.lc_permission_open_settings_storage_description,
                anddea.youtube.R.string.lc_permissions_missing_storage, new IndexedTask(this, editFragment, 6),
                Runnables.EMPTY, this.permissionLogger)).request();
    }

    /**
     * Only sets the config flag. Unlike stopRecording, it does not call the camera session.
     */
    @Override
    public final void startRecording() {
        final StreamConfig streamConfig = this.streamConfig;
        if (streamConfig != null) {
            streamConfig.recording = true;
        }
    }

    @Override
    public final void darkenBottomBar() {
        final Activity activity = this.activity;
        activity.findViewById(anddea.youtube.R.id.creation_modes_bottom_bar)
                .setBackground(activity.getDrawable(anddea.youtube.R.color.lc_black_40));
    }

    /**
     * Does nothing while isSurfaceReady is true, without a live fragment, or when the controller
     * validates the request. Otherwise it runs ValidationFlows and rechecks the flag, so the
     * required-field snackbar, logged as 171372, appears only if the flag is still false
     * afterwards.
     */
    @Override
    public final void validateMetadata(final ValidationRequest request) {
        if (!this.isSurfaceReady) {
            final LiveModeFragment liveFragment = this.getLiveFragment();
            if (liveFragment != null && !liveFragment.getController().validate(request, false)) {
                ValidationFlows.run(request, this.configStore, new ValidationCallback(this, 1), liveFragment,
                        this.clickLogger);
                if (!this.isSurfaceReady) {
                    this.showSnackbar(
                            this.fragment.requireContext().getString(anddea.youtube.R.string.lc_sharedmde_required_field_error),
                            171372);
                }
            }
        }
    }

    /**
     * LiveSession's videoId is updated before anything else, even when the method then returns
     * early.
     */
    @Override
    public final void onMetadataUpdated(final MetadataUpdate update, final SessionInfo sessionInfo) {
        LiveSession.getInstance().videoId = update.videoId;
        final LiveModeFragment liveFragment = this.getLiveFragment();
        // Continues when bit 0x20 of bitField1 is set, when there is no live screen, or when
        // applyUpdate returns false. If the controller accepts the update, nothing more happens
        // here.
        if ((update.bitField1 & 0x20) != 0 || liveFragment == null
                || !liveFragment.getController().applyUpdate(update, false)) {
            // A copy of the update. It is applied to the controller near the end and, under bit
            // 0x20, stored on the config.
            final GeneratedMessageLite.Builder updateBuilder = MetadataUpdate.DEFAULT_INSTANCE.createBuilder(update);
            // A present but empty title aborts with a toast before any config is created or
            // changed.
            if ((update.bitField0 & 0x40) != 0) {
                final MetadataText requiredTitle = update.title;
                if ((requiredTitle == null ? MetadataText.DEFAULT_INSTANCE : requiredTitle).text.isEmpty()) {
                    final Activity activity = this.activity;
                    Toast.makeText(activity,
                            activity.getResources().getString(anddea.youtube.R.string.lc_sharedmde_required_field_error),
                            0).show();
                    return;
                }
            }
            if (this.streamConfig == null) {
                this.streamConfig = new StreamConfig();
            }
            final StreamConfig streamConfig = this.streamConfig;
            if (streamConfig.metadata == null) {
                streamConfig.metadata = new StreamMetadata();
            }
            final MetadataText title = update.title;
            final int titleBits = (title == null ? MetadataText.DEFAULT_INSTANCE : title).bitField0;
            final boolean vertical = true;
            // Copies the title text into metadata only when the title's own bit 1 is set.
            if ((titleBits & 1) != 0) {
                final StreamConfig current = this.streamConfig;
                if (current != null) {
                    final StreamMetadata metadata = current.metadata;
                    final MetadataText currentTitle = update.title;
                    metadata.title = (currentTitle == null ? MetadataText.DEFAULT_INSTANCE : currentTitle).text;
                }
            }
            // Session info reaches only a resumed controller. The id is copied only when flagged
            // and nonempty, and the token is always copied.
            if (liveFragment != null && liveFragment.isResumed()) {
                if ((sessionInfo.bitField0 & 1) != 0 && !sessionInfo.id.isEmpty()) {
                    liveFragment.getController().sessionId = sessionInfo.id;
                }
                liveFragment.getController().sessionToken = sessionInfo.token;
            }
            final StreamConfig updated = this.streamConfig;
            if (updated != null) {
                updated.videoId = update.videoId;
            }
            if (updated != null) {
                final StreamFormat format = update.format;
                final int orientation = ProtoUtils.enumValue((format == null ? StreamFormat.DEFAULT_INSTANCE : format).orientation);
                // Equivalent to orientation == 2: 2 gives vertical, and 0, 1, 3 or anything else
                // gives non-vertical.
                updated.vertical = orientation != 0 && orientation == 2;
            }
            final StreamConfig withMetadata = this.streamConfig;
            if (withMetadata != null) {
                final StreamMetadata metadata = withMetadata.metadata;
                if (metadata != null) {
                    final StreamFormat format = update.format;
                    final int orientation = ProtoUtils.enumValue((format == null ? StreamFormat.DEFAULT_INSTANCE : format).orientation);
                    // 0 is stored as 1 and every other value is kept, so 2 stays 2 and 3 stays 3.
                    metadata.orientation = orientation == 0 ? 1 : orientation;
                }
            }
            if (this.thumbnailBitmap == null) {
                final StreamFormat format = update.format;
                final int orientation = ProtoUtils.enumValue((format == null ? StreamFormat.DEFAULT_INSTANCE : format).orientation);
                // The condition is true only for orientation 2. 0 and any other value produce a
                // non-vertical default.
                this.thumbnailBitmap = ThumbnailStore.defaultThumbnail(orientation == 0 || orientation != 2 ? false : vertical,
                        this.accountStateTertiary);
            } else {
                // An existing bitmap is kept, and only step 8 is logged.
                Analytics.logStep(this.analytics, 8);
            }
            if (this.thumbnailBitmap != null) {
                final StreamConfig saved = this.streamConfig;
                // The thumbnail update needs a video id and the live screen. Without a video id, only
                // the metadata update below is applied (it too needs the live screen).
                if (saved != null && !TextUtils.isEmpty(saved.videoId) && liveFragment != null) {
                    final GeneratedMessageLite.Builder thumbnailBuilder = ProtoUtils.thumbnailUpdate(this.thumbnailBitmap, this.streamConfig.videoId);
                    liveFragment.getClass();
                    this.configStore.apply(thumbnailBuilder, liveFragment.getController());
                }
            }
            // Persisting and the start task run even without a live fragment. Here
            // startStreamRunnable runs through mainExecutor rather than being posted to
            // mainHandler.
            this.persistStreamConfig();
            this.mainExecutor.execute(this.startStreamRunnable);
            if (liveFragment != null) {
            liveFragment.getClass();
            this.configStore.apply(updateBuilder, liveFragment.getController());
            final LiveModeController controller = liveFragment.getController();
            controller.setLoading(false);
            controller.onUpdated();
            }
            this.refreshSession();
            // Under bit 0x20, the built update and session info are saved on the config, and the
            // update's endpoint, or the default command, is resolved.
            if ((update.bitField1 & 0x20) != 0) {
                final StreamConfig pending = this.streamConfig;
                if (pending != null) {
                    pending.pendingUpdate = (MetadataUpdate) updateBuilder.build();
                    pending.sessionInfo = sessionInfo;
                }
                final CommandResolver adEventContext = this.adEventContext;
                final InnertubeCommand endpoint = update.endpoint;
                adEventContext.resolve(endpoint == null ? InnertubeCommand.defaultInstance : endpoint);
            }
        }
    }

    @Override
    public final void refreshSession() {
        this.sessionTimers.refresh();
    }

    /**
     * Stops the live controller if present; no views change in this method.
     */
    public final void hideSurfaceAndStopFragment() {
        final LiveModeFragment liveFragment = this.getLiveFragment();
        if (liveFragment != null) {
            liveFragment.getController().stop();
        }
    }

    /**
     * Passes viewAnimator's readiness future and a SurfaceReadyCallback for this view and holder
     * to GuavaHelpers.bg with the activity's main executor.
     */
    public final void attachSurfaceCallback(final SurfaceHolder surfaceHolder, final SurfaceView surfaceView) {
        GuavaHelpers.bg(this.viewAnimator.awaitReady(), new SurfaceReadyCallback(this, surfaceView, surfaceHolder, 1),
                this.activity.getMainExecutor());
    }

    /**
     * Only ever shows the background, and only when video is off; hideAudioOnlyBackground is what
     * hides it.
     */
    final void showAudioOnlyBackground() {
        final View r = this.fragment.getView();
        if (r != null) {
            final AudioOnlyModeBackgroundView background =
                    (AudioOnlyModeBackgroundView) r.findViewById(anddea.youtube.R.id.audio_only_background);
            if (!this.isVideoEnabled()) {
                background.setVisibility(View.VISIBLE);
            }
        }
    }
}
