/*
 * Packs up to three argument objects and an integer opcode into one Runnable, so that a single
 * class can carry many small tasks onto executors. run() switches on the opcode, casts the three
 * slots back to the types that case expects, and performs one of twenty numbered actions; any
 * other opcode sets up the Shorts track player. Some actions chain together: opcode 7 uploads
 * media on a background thread and then posts either an UploadTaskRunnable with opcode 5 or a new
 * instance with opcode 6 to the upload task's executor, and opcode 6 reads the task back out of
 * that parent's first slot. Other cases write shared state, such as an identity store's writeDone,
 * a surface state's pendingUpdate or an ad holder's responseFuture. Each caller must pair a
 * constructor and an opcode so that every slot holds the type the chosen case casts it to;
 * otherwise run() throws ClassCastException.
 */
package unnamed;

import anddea.youtube.R;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.creation.music.ShortsCreationSelectedTrack;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * What each of the three slots holds depends entirely on the opcode, and a slot can be null
     * when a case does not use it or treats null as a signal, as opcodes 2 and 17 do.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    private final int opcode;

    /**
     * Used for opcode 17: the drawable goes in the first slot, the source Uri in the second and
     * the target in the third.
     */
    public MultiTaskRunnable(ImageTarget imageTarget, Drawable drawable, Uri uri, int opcode) {
        this.opcode = opcode;
        this.firstArg = drawable;
        this.secondArg = uri;
        this.thirdArg = imageTarget;
    }

    /**
     * Used for the default case: the player goes in the first slot, the track in the second (it
     * may be null) and the duration in the third.
     */
    public MultiTaskRunnable(ShortsTrackPlayer player, Duration duration, ShortsCreationSelectedTrack track, int opcode) {
        this.opcode = opcode;
        this.firstArg = player;
        this.thirdArg = duration;
        this.secondArg = track;
    }

    /**
     * Used for opcode 11: the ad goes in the first slot, the holder in the second and the callback
     * in the third.
     */
    public MultiTaskRunnable(AdPlaybackHolder holder, MediaAd ad, AdResponseCallback callback, int opcode) {
        this.opcode = opcode;
        this.firstArg = ad;
        this.thirdArg = callback;
        this.secondArg = holder;
    }

    /**
     * The generic overloads differ only in parameter order, and each one writes its parameters to
     * the slots named by them.
     */
    public MultiTaskRunnable(Object secondArg, Object thirdArg, Object firstArg, int opcode) {
        this.opcode = opcode;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * The array parameter only selects this overload and is never stored or read.
     */
    public MultiTaskRunnable(Object thirdArg, Object secondArg, Object firstArg, int opcode, byte[] zeroArray) {
        this.opcode = opcode;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Same as above: the char array only tells this overload apart from the others with the same
     * shape.
     */
    public MultiTaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int opcode, char[] zeroArray) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The short array likewise only serves to pick this overload.
     */
    public MultiTaskRunnable(Object secondArg, Object firstArg, Object thirdArg, int opcode, short[] zeroArray) {
        this.opcode = opcode;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Used by opcode 7 to report a failure as opcode 6; opcode 6 later reads the upload task from
     * the parent runnable passed here.
     */
    public MultiTaskRunnable(MultiTaskRunnable runnable, ErrorResponse error, Exception e, int opcode) {
        this.opcode = opcode;
        this.secondArg = error;
        this.thirdArg = e;
        this.firstArg = runnable;
    }

    /**
     * Used for opcode 7: the task goes in the first slot, the error template in the second and the
     * upload URL in the third.
     */
    public MultiTaskRunnable(UploadTask task, String uploadUrl, ErrorResponse error, int opcode) {
        this.opcode = opcode;
        this.thirdArg = uploadUrl;
        this.secondArg = error;
        this.firstArg = task;
    }

    @Override
    public final void run() {
        // Stays null unless opcode 6 finds a message in the error response; opcode 6 then passes
        // it on as it is.
        String errorMessage = null;
        switch (opcode) {
            case 0:
                Size size = (Size) this.firstArg;
                ((SizeHandler) this.secondArg).onSizeChanged((Duration) this.thirdArg, size);
                return;
            case 1:
                Object surface = this.secondArg;
                SurfaceState surfaceState = (SurfaceState) this.thirdArg;
                // The new surface and size are stored before update() runs, so the update sees
                // them; pendingUpdate is cleared only after update() returns.
                surfaceState.surface = (Surface) surface;
                surfaceState.size = (Size) this.firstArg;
                surfaceState.update();
                surfaceState.pendingUpdate = null;
                return;
            case 2:
                Object dismissTarget = this.secondArg;
                // A null second slot selects the command path. Otherwise the only action is to
                // dismiss.
                if (dismissTarget == null) {
                    ResponseMessage message = (ResponseMessage) ((GeneratedMessageLite.Builder) this.thirdArg).instance;
                    int payloadCase = message.payloadCase;
                    // Leaves without doing anything unless the payload is the details case
                    // (payloadCase 1) and bit 8 is set in the details' presenceBits.
                    if (payloadCase != 1 || ((payloadCase == 1 ? (ResponseMessageDetails) message.payload : ResponseMessageDetails.DEFAULT_INSTANCE).presenceBits & 8) == 0) {
                        return;
                    }
                    Object commandContext = this.firstArg;
                    GeneratedMessageLite.Builder responseBuilder = (GeneratedMessageLite.Builder) this.thirdArg;
                    ResponseMessage responseMessage = (ResponseMessage) responseBuilder.instance;
                    InnertubeCommand item = (responseMessage.payloadCase == 1 ? (ResponseMessageDetails) responseMessage.payload : ResponseMessageDetails.DEFAULT_INSTANCE).contextItem;
                    // A missing context item falls back to the default command instance, so
                    // resolve() always receives a non-null command.
                    if (item == null) {
                        item = InnertubeCommand.defaultInstance;
                    }
                    ((CommandResolver) ((CommandContext) commandContext).resolver).resolve(item);
                    return;
                } else {
                    ((DismissHandler) dismissTarget).dismiss();
                    return;
                }
            case 3:
                IdentityStore identityStore = (IdentityStore) this.secondArg;
                // Updates the identity row whose account matches the first value in the third
                // slot's array. writeDone is opened only once the update call has returned.
                identityStore.databaseHelper.getWritableDatabase().update("identity", (ContentValues) this.firstArg, "account = ?", (String[]) this.thirdArg);
                identityStore.writeDone.open();
                return;
            case 4:
                IdentityStore targetStore = (IdentityStore) this.secondArg;
                // Here the third slot names the table, unlike opcode 3, which always writes to
                // "identity".
                targetStore.databaseHelper.getWritableDatabase().insertWithOnConflict((String) this.thirdArg, null, (ContentValues) this.firstArg, 5);
                targetStore.writeDone.open();
                return;
            case 5:
                ElementBindings.bindElement((View) this.firstArg, (ElementBinder) this.secondArg, (Class) this.thirdArg);
                return;
            case 6:
                ErrorResponse errorResponse = (ErrorResponse) this.secondArg;
                // The message is used only when bit 64 of presenceBits is set; a missing message
                // inside that case becomes the default formatted text, which is then converted to
                // a string.
                if ((errorResponse.presenceBits & 64) != 0) {
                    FormattedText formattedText = errorResponse.message;
                    if (formattedText == null) {
                        formattedText = FormattedText.DEFAULT_INSTANCE;
                    }
                    errorMessage = FormattedStrings.toSpanned(formattedText).toString();
                }
                Object parent = this.firstArg;
                UploadException uploadException = new UploadException((Throwable) this.thirdArg);
                ((UploadTask) ((MultiTaskRunnable) parent).firstArg).onUploadFailed(errorMessage, uploadException);
                return;
            case 7:
                // Uploads the media and stores the returned blob id; failures are reported through opcode 6.
                try {
                    UploadTask uploadTask = (UploadTask) this.firstArg;
                    UploadDependencies uploadDependencies = uploadTask.dependencies;
                    Uri sourceUri = uploadTask.sourceUri;
                    String channelId = uploadTask.channelId;
                    String uploadUrl = (String) this.thirdArg;
                    ThreadChecks.assertBackgroundThread();
                    // Each check here throws UploadException. The catch at the bottom of this case
                    // turns that exception into an opcode 6 report.
                    if (!uploadDependencies.identityProvider.isSignedIn()) {
                        throw new UploadException("Must be signed in to upload");
                    }
                    UploadMedia media;
                    try {
                        media = UploadMedia.from(uploadDependencies.context.getContentResolver(), sourceUri);
                    } catch (IOException e) {
                        throw new UploadException(e);
                    }
                    HeaderMap headerMap = new HeaderMap();
                    // The channel header is added only for a non-null, non-empty channel id. The
                    // content type header is always set.
                    if (channelId != null && !channelId.isEmpty()) {
                        headerMap.add("X-YouTube-ChannelId", channelId);
                    }
                    headerMap.add("Content-Type", "application/json-rpc; charset=utf-8");
                    Identity identity = uploadDependencies.identityProvider.getIdentity();
                    if (!(identity instanceof AccountIdentity)) {
                        throw new UploadException("Sign in with AccountIdentity required");
                    }
                    AuthToken authToken = uploadDependencies.authTokenProvider.getToken((AccountIdentity) identity);
                    if (!authToken.isValid()) {
                        throw new UploadException("Could not fetch auth token");
                    }
                    // The auth header is an optional name/value pair built for this upload URL;
                    // when it is absent, the request goes out without one.
                    Optional authHeader = authToken.getAuthHeader(uploadUrl);
                    if (authHeader.isPresent()) {
                        headerMap.add((String) ((Pair) authHeader.get()).first, (String) ((Pair) authHeader.get()).second);
                    }
                    UploadBody uploadBody;
                    try {
                        uploadBody = new UploadBody(new BufferedInputStream(uploadDependencies.context.getContentResolver().openInputStream((Uri) media.uri)), media.length, 1048576);
                    } catch (FileNotFoundException e) {
                        throw new UploadException(e);
                    }
                    RequestConfig requestConfig = new RequestConfig();
                    requestConfig.timeout = 600L;
                    requestConfig.contentType = media.contentType;
                    // post() returns a future-like request, and the code below blocks on its
                    // result, which is why this case first asserts that it runs on a background
                    // thread.
                    RequestFuture request = uploadDependencies.httpClient.post(uploadUrl, headerMap, uploadBody, null, new RequestOptions(requestConfig));
                    String encryptedBlobId;
                    try {
                        NetworkResponse networkResponse;
                        try {
                            networkResponse = (NetworkResponse) request.result().get();
                        } catch (ExecutionException e) {
                            // An ExecutionException without a cause becomes a generic
                            // UploadTestsAsync; one with a cause wraps that cause.
                            if (e.getCause() == null) {
                                throw new UploadTestsAsync(0);
                            }
                            throw new UploadTestsAsync(e.getCause());
                        } catch (InterruptedException e) {
                            // On interrupt, the in-flight request is cancelled before the
                            // exception is rethrown, so the outer catch can restore the interrupt
                            // flag.
                            request.cancel();
                            throw e;
                        }
                        if (networkResponse.isFailure()) {
                            throw new UploadTestsAsync((Throwable) networkResponse.error);
                        }
                        if (!networkResponse.isSuccess()) {
                            throw new UploadTestsAsync(0);
                        }
                        NetworkResult networkResult = (NetworkResult) networkResponse.value;
                        int statusCode = networkResult.statusCode;
                        // A negative status code is treated as a failure to get a response at all,
                        // not as an HTTP error.
                        if (statusCode < 0) {
                            throw new UploadTestsAsync(0);
                        }
                        HeaderMap responseHeaders = (HeaderMap) networkResult.headers;
                        // Dereferences the headers, so a null header map throws
                        // NullPointerException here and no later use sees it.
                        responseHeaders.getClass();
                        byte[] responseBody;
                        try {
                            InputStream inputStream = (InputStream) networkResult.body;
                            if (inputStream == null) {
                                throw new UploadTestsAsync(0);
                            }
                            responseBody = ByteStreams.d(inputStream);
                        } catch (IOException e) {
                            throw new UploadTestsAsync(0);
                        }
                        // Any status other than 200 becomes a ServerFailure carrying the status,
                        // headers and body. A 200 whose body is not JSON with an encryptedBlobId
                        // becomes a ParseFailure.
                        if (statusCode != 200) {
                            throw new ServerFailure(HttpResponses.of(statusCode, responseHeaders, responseBody));
                        }
                        try {
                            encryptedBlobId = new JSONObject(new String(responseBody, UploadDependencies.RESPONSE_CHARSET)).getString("encryptedBlobId");
                        } catch (JSONException e) {
                            throw new ParseFailure(HttpResponses.of(200, responseHeaders, responseBody));
                        }
                    } catch (UploadTestsAsync | ServerFailure | ParseFailure e) {
                        throw new UploadException(e);
                    }
                    // The blob id is stored on the task before the follow-up runnable is posted,
                    // so the follow-up can read it.
                    uploadTask.encryptedBlobId = encryptedBlobId;
                    ((UploadTask) this.firstArg).executor.execute(new UploadTaskRunnable(this, 5));
                    return;
                } catch (Exception e) {
                    // InterruptedException is caught here together with the others; re-setting the
                    // flag keeps the interrupt visible to the thread after the failure is posted.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    ((UploadTask) this.firstArg).executor.execute(new MultiTaskRunnable(this, (ErrorResponse) this.secondArg, e, 6));
                    return;
                }
            case 8:
                Object account = this.firstArg;
                ((AccountHandler) this.secondArg).handleEvent((AccountEvent) this.thirdArg, (AccountIdentity) account);
                return;
            case 9:
                InnertubeCommand contextItem = (InnertubeCommand) this.thirdArg;
                Object accountIdentity = this.firstArg;
                Object uploadHandler = this.secondArg;
                // Always starts the upload with the default flow; only the account and the context
                // command come from the slots.
                UploadFlow flow = UploadFlow.DEFAULT;
                ((UploadHandler) uploadHandler).startUpload((AccountIdentity) accountIdentity, flow, contextItem);
                return;
            case 10:
                SelectionResult selectionResult = (SelectionResult) this.thirdArg;
                // The key is built from the result's identifier with a fixed second argument of 1.
                SelectionKey selectionKey = new SelectionKey(selectionResult.identifier, 1);
                ItemBuilder itemBuilder = (ItemBuilder) this.secondArg;
                itemBuilder.key = selectionKey;
                itemBuilder.description = selectionResult.description;
                ItemHost itemHost = (ItemHost) this.firstArg;
                ItemStyle itemStyle = itemHost.style;
                // A snapshot of the host style is taken only when the host has one; otherwise the
                // builder keeps whatever style it already had.
                if (itemStyle != null) {
                    itemBuilder.style = itemStyle.snapshot();
                }
                itemHost.dispatcher.dispatch(itemBuilder, ItemLogEvent.DEFAULT);
                return;
            case 11:
                String adVideoId = ((RemoteVideoAd) this.firstArg).c;
                // With no ad video id, the callback gets a null player response right away and no
                // load is attempted.
                if (TextUtils.isEmpty(adVideoId)) {
                    ((AdResponseCallback) this.thirdArg).onResponse(((PlayerAd) this.firstArg).n, (PlayerResponseModel) null);
                    return;
                }
                AdPlaybackHolder adPlaybackHolder = (AdPlaybackHolder) this.secondArg;
                // Copies the holder's source list and appends this ad, so the loader sees the
                // existing sources plus the current ad while the holder's own list is left
                // unchanged.
                ArrayList arrayList = new ArrayList((Collection) ((AdRequestState) adPlaybackHolder.requestState).sources);
                arrayList.add(new AdWrapper((MediaAd) this.firstArg));
                AdRequestState adRequestState = (AdRequestState) adPlaybackHolder.requestState;
                AdLoader adLoader = new AdLoader((AdRequestClient) adRequestState.client, (AdTiming) adRequestState.timing, (AdScheduler) adRequestState.scheduler, (Executor) adRequestState.primaryExecutor, (Executor) adRequestState.secondaryExecutor, arrayList, (AdLoaderConfig) adRequestState.config);
                Object mediaAd = this.firstArg;
                try {
                    PlaybackRequestBuilder requestBuilder = new PlaybackRequestBuilder();
                    requestBuilder.request = PlaybackRequestFactory.create(adVideoId, "", -1, 0.0f);
                    PlaybackStartDescriptor descriptor = requestBuilder.build();
                    String adId = ((PlayerAd) mediaAd).n;
                    PlaybackRequestOptions options = PlaybackRequestOptions.DEFAULT;
                    ((AdPlaybackHolder) this.secondArg).responseFuture = adLoader.load(descriptor, adId, -1, null, null, false, options);
                    ((AdResponseCallback) this.thirdArg).onResponse(adId, (PlayerResponseModel) ((ListenableFuture) ((AdPlaybackHolder) this.secondArg).responseFuture).get(2, TimeUnit.SECONDS));
                    return;
                } catch (InterruptedException | ExecutionException | TimeoutException | CancellationException failure) {
                    ((ListenableFuture) ((AdPlaybackHolder) this.secondArg).responseFuture).cancel(true);
                    ((AdResponseCallback) this.thirdArg).onFailure(((PlayerAd) this.firstArg).n, new ExecutionException("Failed to get adPlayerResponse for mdx", failure));
                    return;
                }
            case 12:
                ((CommentsController) this.firstArg).handleAction((CommentEvent) this.secondArg, (CommentAction) this.thirdArg);
                return;
            case 13:
                ((CommentsController) this.firstArg).handleAction((CommentEvent) this.secondArg, (CommentAction) this.thirdArg);
                return;
            case 14:
                ((ImageLoader) ((ThumbnailLoader) this.secondArg).imageLoader).load(((ThumbnailRequest) this.thirdArg).uri, (ThumbnailCallback) this.firstArg);
                return;
            case 15:
                ThumbnailGroup thumbnailGroup = (ThumbnailGroup) this.thirdArg;
                // Drops the drawable if its key is no longer active in the group, so a late load
                // for a removed key changes nothing.
                if (thumbnailGroup.activeKeys.contains(this.secondArg)) {
                    ThumbnailRequest thumbnailRequest = (ThumbnailRequest) thumbnailGroup.requests.get(this.secondArg);
                    ThumbnailRequestBuilder thumbnailBuilder = new ThumbnailRequestBuilder(thumbnailRequest);
                    Context groupContext = thumbnailGroup.context;
                    int tint = thumbnailRequest.tint;
                    Drawable drawable = DrawableUtils.applyTint(groupContext, (Drawable) this.firstArg, tint);
                    thumbnailBuilder.drawable = drawable;
                    // When the request did not fix a size, the tinted drawable's intrinsic width
                    // and height are used instead.
                    if (thumbnailRequest.size == null) {
                        thumbnailBuilder.size = DrawableUtils.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    thumbnailGroup.update(thumbnailBuilder.build());
                    return;
                }
                return;
            case 16:
                // Inserts the start time as a timestamp at the cursor, spaced off from preceding text.
                CommentDialogFragment commentDialogFragment = (CommentDialogFragment) this.firstArg;
                if (!commentDialogFragment.commentsModel.isReadOnly()) {
                    Long startTimeMillis = commentDialogFragment.startTimeMillis;
                    if (startTimeMillis != null) {
                        TimeBase timeBase = TimeBase.ofMillis(startTimeMillis);
                        Editable text = commentDialogFragment.commentInput.getText();
                        int selectionStart = Selection.getSelectionStart(text);
                        int selectionEnd = Selection.getSelectionEnd(text);
                        String prefix = "";
                        // A cursor at position 0 never gets a leading space. Otherwise a space is
                        // added unless the preceding character is a space, newline, carriage
                        // return, '-' or '_'.
                        if (selectionStart != 0) {
                            char charAt = text.charAt(selectionStart - 1);
                            if (new String(new char[]{' ', '\n', '\r', '-', '_'}).indexOf(charAt) == -1) {
                                prefix = " ";
                            }
                        }
                        InteractionLogger player = (InteractionLogger) this.secondArg;
                        // Rounds to the nearest second: 61,499 ms gives (61,499 + 500) / 1000 = 61
                        // s, and 61,500 ms gives 62 s.
                        TimeBase stamp = TimeBase.fromSeconds((timeBase.millis + 500) / 1000);
                        // Minutes are padded to two digits only when the stamp has hours, and
                        // seconds always to two. For example, 61 s gives minutes 1 and seconds 01,
                        // while 3,726 s has an hour and gives minutes 02 and seconds 06.
                        int minuteDigits = stamp.hours() > 0 ? 2 : 1;
                        TimeFormatter timeFormatter = new TimeFormatter();
                        timeFormatter.appendHours();
                        timeFormatter.appendSeparator(":");
                        timeFormatter.printZeroAlways();
                        timeFormatter.minDigits = minuteDigits;
                        timeFormatter.appendMinutes();
                        timeFormatter.appendSeparator(":");
                        timeFormatter.printZeroAlways();
                        timeFormatter.minDigits = 2;
                        timeFormatter.appendSeconds();
                        String formatted = timeFormatter.toFormatter().print(stamp.toPeriod());
                        // Replaces any selected text with the timestamp and always appends a
                        // trailing space, so the user can keep typing after it.
                        text.replace(selectionStart, selectionEnd, prefix + formatted + " ");
                        // The interaction is logged only when a logger was supplied; the timestamp
                        // is inserted either way.
                        if (player != null) {
                            player.logInteraction(3, (VisualElement) this.thirdArg, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                Drawable loadedDrawable = (Drawable) this.firstArg;
                ImageTarget imageTarget = (ImageTarget) this.thirdArg;
                // A null drawable clears the view and skips rounding, tagging and animation.
                if (loadedDrawable == null) {
                    imageTarget.imageView.setImageDrawable((Drawable) null);
                    return;
                }
                ImageView imageView = imageTarget.imageView;
                imageView.setImageDrawable(loadedDrawable);
                Uri tagUri = (Uri) this.secondArg;
                // Rounding applies only to BitmapDrawable results when the target asks for round
                // corners; the rounded drawable replaces the one set just above.
                if (imageTarget.roundCorners && (loadedDrawable instanceof BitmapDrawable)) {
                    RoundedBitmapDrawable roundedDrawable = new RoundedBitmapDrawableImpl(imageView.getContext().getResources(), ((BitmapDrawable) loadedDrawable).getBitmap());
                    roundedDrawable.d();
                    imageView.setImageDrawable(roundedDrawable);
                }
                // Animate only when the image comes from a different source than the one shown.
                if (!tagUri.equals(imageView.getTag(R.id.bitmap_source_tag))) {
                    imageView.setTag(R.id.bitmap_source_tag, tagUri);
                    Animation animation = imageTarget.animation;
                    // An animation that is still running is cancelled and reset, so startAnimation
                    // restarts it from the beginning.
                    if (animation.hasStarted() && !animation.hasEnded()) {
                        animation.cancel();
                        animation.reset();
                    }
                    imageView.startAnimation(animation);
                }
                // The Animatable check looks at the loaded drawable, not at a rounded replacement,
                // and starts it only if it is not already running.
                if ((loadedDrawable instanceof Animatable) && !((Animatable) loadedDrawable).isRunning()) {
                    ((Animatable) loadedDrawable).start();
                    return;
                }
                return;
            case 18:
                Object itemState = this.firstArg;
                ItemProcessor itemProcessor = (ItemProcessor) this.secondArg;
                // The state is applied before the event is delivered, so the processor handles the
                // event against that state.
                itemProcessor.applyState((PresentContext) itemState);
                Object payload = this.thirdArg;
                itemProcessor.onEvent(new ItemEvent((ItemPayload) payload));
                return;
            case 19:
                // Uses the minimum duration unless the current one is set and at least as long.
                Duration position = ((PlaybackSource) this.secondArg).currentDuration();
                DurationProto minimumProto = ((ShortsTimingHolder) this.thirdArg).minimumDuration;
                Duration minimum = DurationConverter.toDuration(minimumProto == null ? DurationProto.DEFAULT_INSTANCE : minimumProto);
                // For example, a current duration of 3 s with a minimum of 5 s gives 5 s, a
                // current 8 s stays 8 s, and an unset duration gives 5 s.
                if (!DurationChecks.isSet(position) || position.compareTo(minimum) < 0) {
                    position = minimum;
                }
                ((PlayerController) this.firstArg).setDuration(position);
                return;
            default:
                ShortsTrackPlayer shortsTrackPlayer = (ShortsTrackPlayer) this.firstArg;
                // The initialized flag makes this setup run only once per player; later runs
                // return at once.
                if (shortsTrackPlayer.initialized) {
                    return;
                }
                shortsTrackPlayer.player = new ExoPlayer.Builder(shortsTrackPlayer.context).build();
                ExoPlayer exoPlayer = shortsTrackPlayer.player;
                // The null checks cover the player field being null after the build call.
                if (exoPlayer != null) {
                    exoPlayer.setRepeatMode(1);
                }
                ExoPlayer listenerPlayer = shortsTrackPlayer.player;
                if (listenerPlayer != null) {
                    // Casts the first slot to Player.Listener, so the ShortsTrackPlayer itself
                    // must implement it and receives the player's callbacks.
                    listenerPlayer.addListener((Player.Listener) this.firstArg);
                }
                ShortsCreationSelectedTrack shortsCreationSelectedTrack = (ShortsCreationSelectedTrack) this.secondArg;
                ShortsTrackPlayer trackPlayer = (ShortsTrackPlayer) this.firstArg;
                Duration duration = (Duration) this.thirdArg;
                // Marks the player initialized only after the ExoPlayer is built and configured;
                // it starts out not playing and takes the supplied duration.
                trackPlayer.initialized = true;
                trackPlayer.playing = false;
                trackPlayer.duration = duration;
                // A null track leaves the player set up but with no track assigned.
                if (shortsCreationSelectedTrack != null) {
                    trackPlayer.setTrack(shortsCreationSelectedTrack);
                    return;
                }
                return;
        }
    }
}
