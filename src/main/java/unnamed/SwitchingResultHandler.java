/*
 * An AsyncFunction that runs one of many unrelated steps, chosen by the kind number given at
 * construction. Each case casts target, and the incoming value, to the types that case expects.
 * The cases cover: saving offline account data and recording failures; toggling a panel; caching
 * dynamic asset responses or recovering one from error details; saving image edits; moving files;
 * checking media-generation responses; and filling in URLs. Every case returns a ListenableFuture,
 * either already completed or failed, or one obtained from a call on target.
 */
package unnamed;

import anddea.youtube.R;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.libraries.youtube.creation.dynamicasset.DynamicCreationAssetCacheViewModel;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.editor.image.ImageEditorConfig;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SwitchingResultHandler implements AsyncFunction {
    private final int kind;
    /**
     * Its type depends on kind; a wrong pairing of kind and target fails with ClassCastException
     * inside process.
     */
    public final Object target;

    public SwitchingResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ListenableFuture process(Object obj) throws IOException {
        Optional cachedMetadata;
        switch (this.kind) {
            case 0:
                return ((OfflineAccountStore) this.target).forAccount((AccountId) obj).save();
            case 1:
                AccountUpdate update = (AccountUpdate) obj;
                Object updaterObj = this.target;
                StoreUpdater updater = (StoreUpdater) updaterObj;
                // The incoming update is not read; the transform runs on the updater's own
                // executor rather than inline.
                return ((ProtoDataStore) updater.store).updateData(new DataTransform(15), (Executor) updater.executor);
            case 2:
                Throwable error = (Throwable) obj;
                ((StatusRecorder) ((OfflineAccountStore) this.target).statusRecorder).record("ERROR");
                ErrorLog.log(LogLevel.ERROR, LogCategory.account, "Failed to save offline account items", error);
                return DoneFuture.NULL_RESULT;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object controllerObj = this.target;
                ToggleController controller = (ToggleController) controllerObj;
                // The flag is stored before branching. When it is true, the toggle task runs on
                // the controller's executor. When it is false, the view is hidden and the panel
                // restored.
                controller.enabled = booleanValue;
                if (booleanValue) {
                    return controller.runAsync(new ToggleTask(controllerObj, 10), controller.executor);
                }
                controller.view.setVisibility(View.GONE);
                PanelPresenter presenter = (PanelPresenter) controller.panelRef.panel;
                // Restoring is skipped once the owner's lifecycle state counts as finished.
                if (!StateChecks.isFinished(presenter.owner.currentState())) {
                    presenter.restore();
                }
                return DoneFuture.NULL_RESULT;
            case 4:
                ((PanelPresenter) this.target).dismiss();
                return DoneFuture.NULL_RESULT;
            case 5:
                // Ignores its input and hands back the future held as target.
                return (ListenableFuture) this.target;
            case 6:
                return ((PendingOperation) this.target).start();
            case 7:
                GetDynamicCreationAssetResponse response = (GetDynamicCreationAssetResponse) obj;
                if (response == null) {
                    return FutureFactory.failed(new IllegalStateException("Response should never be null when the response is a success"));
                }
                AssetResponseHandler handler = (AssetResponseHandler) this.target;
                AssetKey key = handler.request.key;
                if (key == null) {
                    key = AssetKey.DEFAULT_INSTANCE;
                }
                DynamicCreationAssetCacheViewModel dynamicCreationAssetCacheViewModel = handler.cacheViewModel;
                Map map = dynamicCreationAssetCacheViewModel.responses;
                // Clearing first leaves the map with at most one entry, the latest response, keyed
                // by the request key or its default when unset.
                map.clear();
                map.put(key, response);
                // Metadata is cached only when bit value 16 is set in presenceBits. For example,
                // 24 includes 16 and caches metadata (or its default if null), while 8 does not
                // and caches Optional.empty().
                if ((response.presenceBits & 16) != 0) {
                    AssetMetadata metadata = response.metadata;
                    if (metadata == null) {
                        metadata = AssetMetadata.DEFAULT_INSTANCE;
                    }
                    cachedMetadata = Optional.of(metadata);
                } else {
                    cachedMetadata = Optional.empty();
                }
                dynamicCreationAssetCacheViewModel.metadata = cachedMetadata;
                return FutureFactory.completed(Optional.of(response));
            case 8:
                RequestError requestError = (RequestError) obj;
                // This is false only when the error is null; in that case the search is skipped
                // and the fallback gets null.
                boolean z = requestError instanceof RequestError;
                GetDynamicCreationAssetResponse defaultResponse = GetDynamicCreationAssetResponse.DEFAULT_INSTANCE;
                Optional parsed = Optional.empty();
                if (z) {
                    // Look for a packed asset response among the error details.
                    Iterator detailIterator = (requestError instanceof DetailedRequestError ? (DetailedRequestError) requestError : new DetailedRequestError(requestError)).getDetails().iterator();
                    while (detailIterator.hasNext()) {
                        PackedMessage detail = (PackedMessage) detailIterator.next();
                        // Only the first detail with this type URL is parsed, using the lazily
                        // provided parser with the default response as prototype; the loop stops
                        // there.
                        if (detail.typeUrl.equals("type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube.GetDynamicCreationAssetResponse")) {
                            parsed = Optional.ofNullable(((MessageParser) ((LazyProvider) ((ProviderRef) ((AssetFetcher) this.target).parserRef).provider).get())
                                    .parse(detail.value.toByteArray(), defaultResponse));
                            break;
                        }
                    }
                }
                // A parsed response goes through ResponseMapper(7). No match, or a null parse
                // result from ofNullable, goes to ErrorFallback with the original error.
                return (ListenableFuture) parsed.map(new ResponseMapper(7)).orElseGet(new ErrorFallback(requestError, 4));
            case 9:
                // A false input skips saving and completes with true.
                if (((Boolean) obj).booleanValue()) {
                    ImageEditController editController = ((ImageEditorFragment) this.target).getEditController();
                    ImageProjectState projectState = (ImageProjectState) editController.projectState.getValue();
                    // A missing project state is logged with fixed group and event ids and also
                    // fails the returned future.
                    if (projectState == null) {
                        Logger logger = editController.logger;
                        LogEventBuilder logEvent = LogEventFactory.create();
                        logEvent.setLevel(LogLevel.ERROR_LEVEL_ERROR);
                        logEvent.groupId = 70;
                        logEvent.eventId = 75;
                        logEvent.setMessage("ImageProjectState is unexpectedly null when saving temp edits");
                        logger.log(logEvent.build());
                        return FutureFactory.failed(new IllegalStateException("ImageProjectState is unexpectedly null when saving temp edits"));
                    }
                    // The content view is marked busy before the save task starts.
                    ViewUtils.setBusy(editController.getContentView(), true);
                    InteractionTracker player = ((ShortsPlayerView) editController.host.requireView().findViewById(R.id.shorts_edit_player_view)).getPlayer();
                    ImageEditorConfig config = editController.getConfig();
                    // Export and crop both default to false when there is no editor config.
                    return FutureAdapter.getFuture(new SaveTempEditsTask(editController, projectState, player, config != null && config.isExportEnabled(), config != null && config.isCropEnabled()));
                }
                return FutureFactory.completed(true);
            case 10:
                // Cases 10 and 11 behave the same: both launch the target block with the input.
                return SuspendBridge.launch((SuspendBlock) this.target, obj);
            case 11:
                return SuspendBridge.launch((SuspendBlock) this.target, obj);
            case 12:
                // The task runs on the executor held in the worker's target field.
                return LocaleUtil.submitAsync(new BitmapTask(this.target, (Bitmap) obj, 15, null), (Executor) ((BitmapWorker) this.target).target);
            case 13:
                File file = (File) obj;
                Object sources = this.target;
                // Moves each file in the target list into the directory passed in, keeping its
                // name, and maps each source to its move. A file already at the destination is
                // deleted first.
                MapBuilder moves = MapBuilders.withExpectedSize(((List) sources).size());
                Iterator it = ((List) sources).iterator();
                while (it.hasNext()) {
                    File source = (File) it.next();
                    File destination = new File(file, source.getName());
                    if (destination.exists() && !destination.delete()) {
                        // A failed deletion aborts with IOException; files moved earlier in the
                        // loop stay moved.
                        throw new IOException("Failed to delete conflicting destination file");
                    }
                    FileOps.move(source, destination);
                    moves.put(source, new FileMove(source, destination));
                }
                return LocaleUtil.immediate(moves.build());
            case 14:
                GetDynamicCreationAssetResponse result = (GetDynamicCreationAssetResponse) obj;
                // Bit value 8 in presenceBits selects the error path. The error command, or its
                // default, is reported, the failure is logged, and the future fails.
                if ((result.presenceBits & 8) != 0) {
                    Object clientObj = this.target;
                    InnertubeCommand contextItem = result.error;
                    if (contextItem == null) {
                        contextItem = InnertubeCommand.defaultInstance;
                    }
                    MediaGenerationClient client = (MediaGenerationClient) clientObj;
                    client.errorReporter.report(contextItem);
                    client.logFailure("[MediaGeneration][Android] Received error during R2I.");
                    return FutureFactory.failed(new IllegalStateException("Received error during R2I."));
                }
                GeneratedMessageLite.Builder createBuilder = GenerationResult.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite must come before each write to builder.instance so the builder owns
                // a private copy.
                createBuilder.copyOnWrite();
                GenerationResult generationResult = (GenerationResult) createBuilder.instance;
                // getClass() acts as a null check here and throws NullPointerException on a null
                // result.
                result.getClass();
                generationResult.response = result;
                // Setting bit 1 marks the response field as present in the built message.
                generationResult.presenceBits |= 1;
                return FutureFactory.completed((GenerationResult) createBuilder.build());
            case 15:
                BlobUploadResult uploadResult = (BlobUploadResult) obj;
                // An empty blob id is logged and fails with IllegalArgumentException before any
                // upload request is built.
                if (uploadResult.blobId.isEmpty()) {
                    ((MediaGenerationClient) this.target).logFailure("[MediaGeneration][Android] Received empty blob id.");
                    return FutureFactory.failed(new IllegalArgumentException("Received empty blob id."));
                }
                GeneratedMessageLite.Builder createBuilder2 = UploadMediaRequest.DEFAULT_INSTANCE.createBuilder();
                String blobId = uploadResult.blobId;
                createBuilder2.copyOnWrite();
                UploadMediaRequest request = (UploadMediaRequest) createBuilder2.instance;
                blobId.getClass();
                request.presenceBits |= 1;
                request.blobId = blobId;
                // The use case is fixed here; it does not depend on the input.
                UploadMediaUseCase useCase = UploadMediaUseCase.UPLOAD_MEDIA_USE_CASE_GALLERY_I2V;
                createBuilder2.copyOnWrite();
                UploadMediaRequest requestWithUseCase = (UploadMediaRequest) createBuilder2.instance;
                requestWithUseCase.useCase = useCase.number;
                requestWithUseCase.presenceBits |= 2;
                return ((MediaGenerationClient) this.target).upload((UploadMediaRequest) createBuilder2.build());
            case 16:
                PromptsResult prompts = (PromptsResult) obj;
                // An empty prompt list logs, marks stage "aa" and fails. A non-empty list marks
                // "aft" and passes the prompts through unchanged.
                if (prompts.prompts.isEmpty()) {
                    MediaGenerationClient promptClient = (MediaGenerationClient) this.target;
                    promptClient.logFailure("[MediaGeneration][Android] Received empty prompts.");
                    promptClient.markStage("aa");
                    return FutureFactory.failed(new IllegalArgumentException("Received empty prompts."));
                }
                ((MediaGenerationClient) this.target).markStage("aft");
                return FutureFactory.completed(prompts);
            case 17:
                PromptsResult prompts2 = (PromptsResult) obj;
                // Same handling as case 16.
                if (prompts2.prompts.isEmpty()) {
                    MediaGenerationClient promptClient2 = (MediaGenerationClient) this.target;
                    promptClient2.logFailure("[MediaGeneration][Android] Received empty prompts.");
                    promptClient2.markStage("aa");
                    return FutureFactory.failed(new IllegalArgumentException("Received empty prompts."));
                }
                ((MediaGenerationClient) this.target).markStage("aft");
                return FutureFactory.completed(prompts2);
            case 18:
                OptionalValue download = (OptionalValue) obj;
                // No download completes with false. Otherwise the downloaded file is moved onto
                // the target file and the future completes with true.
                if (!download.isPresent()) {
                    return FutureFactory.completed(false);
                }
                Object targetFile = this.target;
                FileOps.move((File) ((DownloadedFile) download.get()).file, (File) targetFile);
                return FutureFactory.completed(true);
            case 19:
                ((File) this.target).delete();
                return FutureFactory.failed((IOException) obj);
            default:
                Optional optional = (Optional) obj;
                Object urlTarget = this.target;
                Duration duration = GenerationDefaults.TIMEOUT;
                // When a URL is present, its string is used as both source and display URL. The
                // target is returned either way.
                if (optional.isPresent()) {
                    String url = ((URL) optional.get()).toString();
                    MediaUrlTarget mediaUrlTarget = (MediaUrlTarget) urlTarget;
                    mediaUrlTarget.setSourceUrl(url);
                    mediaUrlTarget.setDisplayUrl(url);
                }
                return FutureFactory.completed(urlTarget);
        }
    }
}
