/*
 * Runs a bottom sheet that lets the user pick media to import as new segments into the current
 * editor composition. When shown, it checks that the child fragment manager has not saved its
 * state and that both a composition and a camera project state exist. It then works out how much
 * project time is left and hosts a media grid fragment set up for multi-select segment import,
 * capped at that time. A GallerySelectionCallback built on this controller is attached to the
 * grid's selection handler on show and detached on dismiss. Nine of the fields are public, and
 * none change after construction.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.libraries.youtube.creation.mediapicker.MultiSelectViewModel;
import com.google.apps.tiktok.account.AccountId;

import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Executor;

public final class EditorSegmentImportController extends BottomSheetDialogController implements BottomSheetContent {
    /**
     * A fixed two-second duration shared by all instances, set once in the static initializer.
     */
    public static final Duration DEFAULT_DELAY;

    public final BaseFragment hostFragment;
    public final MediaImporter mediaImporter;
    public final CompositionProvider compositionProvider;
    public final ContentChannel contentSink;
    public final ContentChannel contentSource;
    private final Context context;
    private final TraceLogger traceLogger;
    public final InteractionLogger eventLogger;
    public final Executor executor;
    public final EventBus projectStateProvider;
    private final Logger errorReporter;
    private final AccountId accountId;
    private final FeatureFlags featureFlags;
    /**
     * Inflates the sheet and reads its title. It comes from the picker settings when the feature
     * flag is on; otherwise it wraps the plain context in a dark full-screen creation theme.
     */
    public final Context themedContext;
    private final PickerSettings pickerSettings;

    static {
        Duration huh = Duration.ofSeconds(2);
        DEFAULT_DELAY = huh;
    }

    public EditorSegmentImportController(InteractionLogger eventLogger, Context context, InteractionLogger sheetConfig, BaseFragment hostFragment,
            PickerSettings pickerSettings, AccountId accountId, FeatureFlags featureFlags, TraceLogger traceLogger, Logger errorReporter,
            CompositionProvider compositionProvider, EventBus projectStateProvider, MediaImporter mediaImporter, ContentChannel itemSink,
            ContentChannel itemSource, Executor executor) {
        super(context, hostFragment.getHostManager(), sheetConfig, Optional.empty(), true, true, true, true);
        this.eventLogger = eventLogger;
        this.context = context;
        this.hostFragment = hostFragment;
        this.pickerSettings = pickerSettings;
        this.accountId = accountId;
        this.featureFlags = featureFlags;
        this.traceLogger = traceLogger;
        this.errorReporter = errorReporter;
        this.compositionProvider = compositionProvider;
        this.projectStateProvider = projectStateProvider;
        this.mediaImporter = mediaImporter;
        this.contentSink = itemSink;
        this.contentSource = itemSource;
        this.executor = executor;
        this.themedContext = featureFlags.isEnabled() ? pickerSettings.themedContext() : new ContextThemeWrapper(context, R.style.ShortsTheme_AppCompat_FullScreen_Dark_CreationMode);
    }

    @Override
    protected final boolean allowsFullScreen() {
        return false;
    }

    @Override
    protected final View createContentView() {
        // With a null parent, the root's XML layout attributes are not turned into layout params
        // here.
        View inflate = LayoutInflater.from(this.themedContext).inflate(R.layout.editor_segment_import, null);
        return inflate;
    }

    @Override
    protected final String getTitle() {
        String string = this.themedContext.getString(R.string.editor_segment_import_bottom_sheet_title);
        return string;
    }

    @Override
    public final void onDialogShow() {
        super.onDialogShow();
        MediaGridFragment galleryFragment;
        // The trace section must close on every path: the catch closes it with the thrown error
        // and rethrows, and the normal path closes it after the labeled block.
        TraceSpan traceSection = this.traceLogger.beginSection("EditorSegmentImportController#onDialogShow", 168);
        try {
            // Each failed check breaks out of this labeled block rather than returning, so control
            // still reaches the trace close below.
            show:
            {
                // The fragment library throws when a transaction is committed after state has been
                // saved, so the sheet is left without a grid. The warning is logged locally and
                // also reported with a creation tag.
                if (getChildManager().isStateSaved()) {
                    LogUtil.logWarning("Early Returned as Attempted fragment transaction (MediaGridFragment) is after ReelsBottomSheetDialog onSaveInstanceState.");
                    Logger logger = this.errorReporter;
                    LogEventBuilder report = LogEventFactory.create();
                    report.setLevel(LogLevel.ERROR_LEVEL_WARNING);
                    report.groupId = 16;
                    report.setMessage(MessageFormatter.withTag("Early Returned as Attempted fragment transaction (MediaGridFragment) is after ReelsBottomSheetDialog onSaveInstanceState.", "[ShortsCreation][Android][Navigation]"));
                    logger.log(report.build());
                    break show;
                }
                CompositionState compositionState = this.compositionProvider.current();
                // A null state and a null proto both end in the same logged error, with no grid
                // shown.
                CompositionProto compositionWithStreams = compositionState != null ? compositionState.toProto() : null;
                if (compositionWithStreams == null) {
                    LogUtil.logError("EditorSegmentImportCtlr", "composition is null");
                    break show;
                }
                ProjectState projectState = this.projectStateProvider.currentState();
                // Any project state that is not a camera project is treated as missing.
                CameraProjectState cameraProject = projectState instanceof CameraProjectState ? (CameraProjectState) projectState : null;
                if (cameraProject == null) {
                    LogUtil.logError("EditorSegmentImportCtlr", "ShortsCameraProjectState is null or not a camera project");
                    break show;
                }
                // A missing duration falls back to the default instance, so the subtraction below
                // still has a value to convert.
                DurationProto audioDuration = compositionWithStreams.duration;
                if (audioDuration == null) {
                    audioDuration = DurationProto.DEFAULT_INSTANCE;
                }
                // The picker may only fill the time left after the current audio.
                DurationProto remainingDuration = DurationConverter.fromMillis(cameraProject.maxDurationMs() - DurationConverter.toDuration(audioDuration).toMillis());
                // An existing grid fragment under this tag is reused; a new one is configured and
                // built only when the lookup finds nothing.
                BaseFragment initialFragment = getChildManager().findByTag("nestedGalleryFragment");
                if (initialFragment == null) {
                    // Each field write below is preceded by copyOnWrite, so the builder's instance
                    // may be changed, and sets a matching bit in presenceBits to mark that field
                    // present in the built message.
                    GeneratedMessageLite.Builder builder = MediaGridArgs.DEFAULT_INSTANCE.createBuilder();
                    builder.copyOnWrite();
                    MediaGridArgs instance = (MediaGridArgs) builder.instance;
                    instance.presenceBits |= 1;
                    instance.selectionMode = 3;
                    builder.copyOnWrite();
                    MediaGridArgs instance2 = (MediaGridArgs) builder.instance;
                    instance2.presenceBits |= 2;
                    instance2.allowMultiple = true;
                    builder.copyOnWrite();
                    MediaGridArgs instance3 = (MediaGridArgs) builder.instance;
                    instance3.presenceBits |= 0x1000;
                    instance3.allowSegments = true;
                    builder.copyOnWrite();
                    MediaGridArgs instance4 = (MediaGridArgs) builder.instance;
                    instance4.presenceBits |= 4;
                    instance4.showDuration = true;
                    builder.copyOnWrite();
                    MediaGridArgs instance5 = (MediaGridArgs) builder.instance;
                    instance5.presenceBits |= 16384;
                    instance5.veType = 121258;
                    MediaPickerContext pickerContext = MediaPickerContext.MEDIA_PICKER_CONTEXT_SHORTS_CREATION_SEGMENT_IMPORT;
                    builder.copyOnWrite();
                    MediaGridArgs instance6 = (MediaGridArgs) builder.instance;
                    instance6.pickerContext = pickerContext.getNumber();
                    instance6.presenceBits |= 512;
                    builder.copyOnWrite();
                    // allowVideo, segmentImport and maxDuration are written only after this call
                    // has run on the instance.
                    MediaGridArgs.applyDefaults((MediaGridArgs) builder.instance);
                    builder.copyOnWrite();
                    MediaGridArgs instance7 = (MediaGridArgs) builder.instance;
                    instance7.presenceBits |= 16;
                    instance7.allowVideo = true;
                    builder.copyOnWrite();
                    MediaGridArgs instance8 = (MediaGridArgs) builder.instance;
                    instance8.presenceBits |= 2097152;
                    instance8.segmentImport = true;
                    builder.copyOnWrite();
                    MediaGridArgs instance9 = (MediaGridArgs) builder.instance;
                    // This is the remaining time computed above. For example, a 60000 ms project
                    // limit with 45000 ms already in the composition leaves the grid 15000 ms to
                    // fill.
                    instance9.maxDuration = remainingDuration;
                    instance9.presenceBits |= 4194304;
                    MultiSelectViewModel.f(this.hostFragment);
                    MediaGridArgs config = (MediaGridArgs) builder.build();
                    initialFragment = MediaGridFragment.newInstance(this.accountId, config);
                }
                // Runs for new and reused fragments alike, placing the grid in the sheet's
                // container under the same tag the lookup uses.
                PendingTransaction transaction = new BackStackTransaction(getChildManager());
                transaction.replace(R.id.editor_segment_import_fragment, initialFragment, "nestedGalleryFragment");
                transaction.commit();
                // Only a MediaGridFragment gets a selection listener; a fragment of another type
                // under the tag is still placed but not wired.
                if (initialFragment instanceof MediaGridFragment) {
                    galleryFragment = (MediaGridFragment) initialFragment;
                } else {
                    galleryFragment = null;
                }
                if (galleryFragment != null) {
                    // The callback holds this controller, and onDismissed sets the listener back
                    // to null.
                    galleryFragment.getPeer().selectionHandler.setListener(new GallerySelectionCallback(this));
                }
            }
        } catch (Throwable th) {
            TraceUtil.close(traceSection, th);
            throw th;
        }
        TraceUtil.close(traceSection, null);
    }

    @Override
    public final void onDismissed() {
        MediaGridFragment galleryFragment;
        // Finds the grid by the tag used on show and clears its listener before the dialog closes,
        // so the handler no longer refers to this controller.
        BaseFragment childFragment = getChildManager().findByTag("nestedGalleryFragment");
        if (childFragment != null) {
            if (childFragment instanceof MediaGridFragment) {
                galleryFragment = (MediaGridFragment) childFragment;
            } else {
                galleryFragment = null;
            }
            if (galleryFragment != null) {
                galleryFragment.getPeer().selectionHandler.setListener(null);
            }
        }
        // The dialog is dismissed whether or not a grid fragment was found.
        dialog.dismiss();
    }

    @Override
    public final void onResume() {
        // Points the dialog at the plain constructor context, not the themed one, before the base
        // resume runs.
        dialog.ownerContext = this.context;
        super.onResume();
    }
}
