package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.libraries.youtube.creation.mediapicker.MultiSelectViewModel;
import com.google.apps.tiktok.account.AccountId;

import j$.time.Duration;
import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * Bottom sheet that hosts a nested media gallery for importing segments into the editor. The
 * gallery's selections are delivered through a GallerySelectionCallback bound to this controller.
 */
public final class EditorSegmentImportController extends BottomSheetDialogController implements BottomSheetContent {
    public static final Duration DEFAULT_DELAY;

    public final BaseFragment hostFragment;
    public final MediaImporter mediaImporter;
    public final CompositionProvider compositionProvider;
    public final ContentChannel contentSink;
    public final ContentChannel contentSource;
    private final Context context;
    private final TraceLogger traceLogger;
    public final EventLogger eventLogger;
    public final Executor executor;
    public final EventBus projectStateProvider;
    private final Logger errorReporter;
    private final AccountId accountId;
    private final FeatureFlags featureFlags;
    public final Context themedContext;
    private final PickerSettings pickerSettings;

    static {
        Duration huh = Duration.ofSeconds(2);
        DEFAULT_DELAY = huh;
    }

    public EditorSegmentImportController(EventLogger eventLogger, Context context, InteractionLogger sheetConfig, BaseFragment hostFragment,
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
        // The content view and the title both use this context, so both follow this theme. With
        // the flag on, the theme comes from the picker settings. Otherwise the plain context is
        // wrapped in the dark full-screen creation theme.
        this.themedContext = featureFlags.isEnabled() ? pickerSettings.themedContext() : new ContextThemeWrapper(context, R.style.ShortsTheme_AppCompat_FullScreen_Dark_CreationMode);
    }

    @Override
    protected final boolean allowsFullScreen() {
        return false;
    }

    @Override
    protected final View createContentView() {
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
        MediaGalleryFragment galleryFragment;
        // The trace section must be closed on every path. Early exits break out of the labeled
        // block to reach the single close at the end. A throw closes the section with the
        // throwable and then rethrows it.
        TraceSection traceSection = this.traceLogger.beginSection("EditorSegmentImportController#onDialogShow", 168);
        try {
            show:
            {
                // A fragment transaction cannot be committed once the child manager's state is
                // saved. In that case the sheet stays empty and a warning report is filed instead.
                if (getChildManager().isStateSaved()) {
                    LogUtil.logWarning("Early Returned as Attempted fragment transaction (MediaGridFragment) is after ReelsBottomSheetDialog onSaveInstanceState.");
                    Logger logger = this.errorReporter;
                    ErrorReportBuilder report = ErrorReport.builder();
                    report.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    report.category = 16;
                    report.setMessage(MessageFormatter.withTag("Early Returned as Attempted fragment transaction (MediaGridFragment) is after ReelsBottomSheetDialog onSaveInstanceState.", "[ShortsCreation][Android][Navigation]"));
                    logger.log(report.build());
                    break show;
                }
                // Both the current composition and a camera project state are required. If either
                // is missing, the error is logged and no gallery is shown.
                CompositionState compositionState = this.compositionProvider.current();
                CompositionProto compositionWithStreams = compositionState != null ? compositionState.toProto() : null;
                if (compositionWithStreams == null) {
                    LogUtil.logError("EditorSegmentImportCtlr", "composition is null");
                    break show;
                }
                ProjectState projectState = this.projectStateProvider.currentState();
                CameraProjectState cameraProject = projectState instanceof CameraProjectState ? (CameraProjectState) projectState : null;
                if (cameraProject == null) {
                    LogUtil.logError("EditorSegmentImportCtlr", "ShortsCameraProjectState is null or not a camera project");
                    break show;
                }
                // A composition without a duration counts as the default duration, which leaves
                // the full project maximum. Otherwise, for example, a 60000 ms maximum with 15000
                // ms of audio caps the picker at 45000 ms.
                DurationProto audioDuration = compositionWithStreams.duration;
                if (audioDuration == null) {
                    audioDuration = DurationProto.DEFAULT_INSTANCE;
                }
                // The picker may only fill the time left after the current audio.
                DurationProto remainingDuration = DurationUtil.fromMillis(cameraProject.maxDurationMs() - TimeConversions.toJavaDuration(audioDuration).toMillis());
                // A gallery already registered under the tag is reused as it is. The config,
                // including the remaining duration, is built only when a new gallery is created.
                BaseFragment initialFragment = getChildManager().findByTag("nestedGalleryFragment");
                if (initialFragment == null) {
                    // Every field write goes through copyOnWrite and also sets the field's
                    // presence bit. Fields written after applyDefaults keep the values set here,
                    // whatever applyDefaults fills in.
                    MessageBuilder builder = MediaPickerConfig.DEFAULT_INSTANCE.createBuilder();
                    builder.copyOnWrite();
                    MediaPickerConfig instance = (MediaPickerConfig) builder.instance;
                    instance.presenceBits |= 1;
                    instance.selectionMode = 3;
                    builder.copyOnWrite();
                    MediaPickerConfig instance2 = (MediaPickerConfig) builder.instance;
                    instance2.presenceBits |= 2;
                    instance2.allowMultiple = true;
                    builder.copyOnWrite();
                    MediaPickerConfig instance3 = (MediaPickerConfig) builder.instance;
                    instance3.presenceBits |= 0x1000;
                    instance3.allowSegments = true;
                    builder.copyOnWrite();
                    MediaPickerConfig instance4 = (MediaPickerConfig) builder.instance;
                    instance4.presenceBits |= 4;
                    instance4.showDuration = true;
                    builder.copyOnWrite();
                    MediaPickerConfig instance5 = (MediaPickerConfig) builder.instance;
                    instance5.presenceBits |= 16384;
                    instance5.veType = 121258;
                    MediaPickerContext pickerContext = MediaPickerContext.MEDIA_PICKER_CONTEXT_SHORTS_CREATION_SEGMENT_IMPORT;
                    builder.copyOnWrite();
                    MediaPickerConfig instance6 = (MediaPickerConfig) builder.instance;
                    instance6.pickerContext = pickerContext.getNumber();
                    instance6.presenceBits |= 512;
                    builder.copyOnWrite();
                    MediaPickerConfig.applyDefaults((MediaPickerConfig) builder.instance);
                    builder.copyOnWrite();
                    MediaPickerConfig instance7 = (MediaPickerConfig) builder.instance;
                    instance7.presenceBits |= 16;
                    instance7.allowVideo = true;
                    builder.copyOnWrite();
                    MediaPickerConfig instance8 = (MediaPickerConfig) builder.instance;
                    instance8.presenceBits |= 2097152;
                    instance8.segmentImport = true;
                    builder.copyOnWrite();
                    MediaPickerConfig instance9 = (MediaPickerConfig) builder.instance;
                    instance9.maxDuration = remainingDuration;
                    instance9.presenceBits |= 4194304;
                    MultiSelectViewModel.f(this.hostFragment);
                    MediaPickerConfig config = (MediaPickerConfig) builder.build();
                    initialFragment = MediaGalleryFragment.newInstance(this.accountId, config);
                }
                // The replace runs on every show, even for a reused gallery, so the container and
                // tag always hold the same fragment.
                PendingTransaction transaction = new BackStackTransaction(getChildManager());
                transaction.replace(R.id.editor_segment_import_fragment, initialFragment, "nestedGalleryFragment");
                transaction.commit();
                if (initialFragment instanceof MediaGalleryFragment) {
                    galleryFragment = (MediaGalleryFragment) initialFragment;
                } else {
                    galleryFragment = null;
                }
                // The listener is rebound on each show and cleared in onDismissed.
                if (galleryFragment != null) {
                    galleryFragment.getResultHandler().setListener(new GallerySelectionCallback(this));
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
        MediaGalleryFragment galleryFragment;
        // The selection listener is detached before the dialog closes, so later gallery results no
        // longer reach this controller.
        BaseFragment childFragment = getChildManager().findByTag("nestedGalleryFragment");
        if (childFragment != null) {
            if (childFragment instanceof MediaGalleryFragment) {
                galleryFragment = (MediaGalleryFragment) childFragment;
            } else {
                galleryFragment = null;
            }
            if (galleryFragment != null) {
                galleryFragment.getResultHandler().setListener(null);
            }
        }
        dialog.dismiss();
    }

    @Override
    public final void onResume() {
        // The owner context is reset to the unthemed constructor context before the superclass
        // resumes.
        dialog.ownerContext = this.context;
        super.onResume();
    }
}
