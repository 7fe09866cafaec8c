/*
 * Runs one step of an asynchronous file-group pipeline. The step is picked by an integer type
 * fixed at construction, and the previous stage's result arrives as the parameter. Each instance
 * captures an owner and an argument whose runtime types depend on that type. Each branch casts
 * them, along with the incoming value, and returns the next ListenableFuture. The fetch chain
 * built in case 4 appends further instances of this class with types 6, 8 and 9 to the same chain,
 * so those branches run in a fixed order after it. Other branches handle feature checks, source
 * vetting, timestamp bookkeeping, logging, deletion and the capture of a found group.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * Stateless apart from its three final fields, so one instance can be reused wherever its step is
 * attached.
 */
public final class FileGroupCallback implements FutureStep {
    /**
     * Selects the switch branch; values 0 to 19 have their own case and any other value, negatives
     * included, falls to the default branch.
     */
    private final int type;
    /**
     * Public and final; a branch that casts it to the wrong type throws ClassCastException on the
     * first call, not at construction.
     */
    public final Object owner;
    public final Object argument;

    public FileGroupCallback(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Parameters come in the order argument, then owner. In case 4, new FileGroupCallback(owner,
     * destination, 9, null) therefore stores the manager as argument and the update key as owner,
     * which is exactly how case 9 casts them.
     */
    public FileGroupCallback(Object argument, Object owner, int type, byte[] bytes) {
        this.type = type;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture a(Object o) {
        switch (type) {
            // Hands the captured request to the service's f once a Void-producing stage completes.
            case 0: {
                Void ignored = (Void) o;
                FileGroupDownloadRequest request = (FileGroupDownloadRequest) argument;
                return ((FileGroupDownloadService) owner).f(request);
            }
            case 1: {
                Void ignored = (Void) o;
                Context context = (Context) argument;
                // Looks the DownloadManagerTask up through the holder each time the step runs, not
                // when the step is built, then passes it the captured context.
                return ((DownloadManagerTask) ((DownloadManagerHolder) owner).b.b.get()).a(context);
            }
            case 2: {
                List list = (List) o;
                FileGroupDownloadRequest request = (FileGroupDownloadRequest) argument;
                // Same delegation as case 0, attached after a stage that yields a List.
                return ((FileGroupDownloadService) owner).f(request);
            }
            case 3: {
                DownloadNotificationEvent event = (DownloadNotificationEvent) o;
                int notification = event.b;
                FeatureAvailabilityGate helper = (FeatureAvailabilityGate) owner;
                Context context = helper.a;
                ListenableFuture future;
                // An event whose b equals 1 skips the feature check entirely and continues with
                // true.
                if (notification == 1) {
                    future = asbm.aP(true);
                } else {
                    // Lazily create the shared state under the helper's lock.
                    FeatureCheckState storage = helper.d;
                    // Double-checked creation: the second read under the owner's monitor stops two
                    // threads that both saw null from installing different states.
                    if (storage == null) {
                        synchronized (owner) {
                            storage = helper.d;
                            if (storage == null) {
                                storage = new FeatureCheckState();
                                helper.d = storage;
                            }
                        }
                    }
                    // When helper.c's lQ returns false, the service is never contacted and the
                    // step proceeds with true.
                    if (!(Boolean) helper.c.lQ()) {
                        future = asbm.aP(true);
                    } else {
                        Boolean now = (Boolean) storage.a.get();
                        // A result already held in storage.a answers every later call directly,
                        // without touching the client or listener.
                        if (now != null) {
                            future = asbm.aP(now);
                        } else {
                            qkv callbackTarget = storage.c;
                            // Second double-checked lock, this time on the state itself, so
                            // rmq.a(context) runs at most once per FeatureCheckState.
                            if (callbackTarget == null) {
                                synchronized (storage) {
                                    callbackTarget = storage.c;
                                    if (callbackTarget == null) {
                                        callbackTarget = rmq.a(context);
                                        storage.c = callbackTarget;
                                    }
                                }
                            }
                            // Register the listener only once per storage instance.
                            boolean callbackNotScheduled = !storage.b.getAndSet(true);
                            // getAndSet returns the previous flag. The first caller sees false and
                            // registers, and every later caller sees true and skips this block, so
                            // the listener is registered once per state.
                            if (callbackNotScheduled) {
                                FeatureAvailabilityListener callback = new FeatureAvailabilityListener(storage);
                                String description = rmr.class.getSimpleName();
                                // Wraps the listener with the client's z and the rmr simple name,
                                // then fills a qmy with that holder, two callables built on the
                                // client, the required Feature and an integer before passing
                                // notifier.a() to the client's E.
                                qki listenerHolder = phw.F(callback, callbackTarget.z, description);
                                rmp configRequest = (rmp) callbackTarget.x;
                                rmt configRequestPayload = configRequest.a;
                                qap executor = new qap(callbackTarget, listenerHolder, configRequestPayload, 4);
                                qar cv = new qar(callbackTarget, 16);
                                qmy notifier = new qmy();
                                notifier.a = executor;
                                notifier.b = cv;
                                notifier.f = listenerHolder;
                                notifier.c = new Feature[]{rmj.a};
                                notifier.e = 4507;
                                callbackTarget.E(notifier.a());
                            }
                            // Callers reaching here wait on the client's C() future, map its
                            // outcome through FeatureCheckResultRecorder bound to this storage,
                            // and replace any Throwable with FeatureCheckFallback(17); both
                            // transforms use InlineExecutor.INSTANCE.
                            FollowingFuture listener = FollowingFuture.s(FutureCombiner.au(callbackTarget.C()));
                            Function mapper = TaskTracing.a(new FeatureCheckResultRecorder(storage, 2));
                            InlineExecutor coordinator = InlineExecutor.INSTANCE;
                            ListenableFuture future1 = FutureTransforms.e(listener, mapper, coordinator);
                            future = FutureCatching.e(future1, Throwable.class, new FeatureCheckFallback(17), coordinator);
                        }
                    }
                }
                // Whichever path produced the boolean future, it continues into FileGroupAsyncStep
                // type 1 with the owner, argument and event, run on helper.b.
                FileGroupAsyncStep sideEffect = new FileGroupAsyncStep(owner, argument, event, 1);
                return FutureTransforms.f(future, sideEffect, helper.b);
            }
            case 4: {
                FileGroupUpdateState token = (FileGroupUpdateState) o;
                int status = token.b();
                // Subtracting one shifts the status, so status 2 returns token.c(), status 3 wraps
                // token.a(), and every other status, such as 1 or 4, builds the full fetch chain
                // below.
                switch (status - 1) {
                    case 1:
                        return token.c();
                    case 2:
                        return asbm.aP(token.a());
                    default: {
                        GetFileGroupRequest what = (GetFileGroupRequest) argument;
                        FileGroupManager callback = (FileGroupManager) owner;
                        // Builds the lookup key with the config id in field c (presence bit 1) and
                        // this app's package name in field d (bit 2).
                        GeneratedMessageLite.Builder requestToken = FileGroupKey.a.createBuilder();
                        String fileGroupConfigId = what.a_2;
                        requestToken.copyOnWrite();
                        FileGroupKey instance = (FileGroupKey) requestToken.instance;
                        // getClass() on a null id throws NullPointerException before the builder
                        // is touched.
                        fileGroupConfigId.getClass();
                        instance.b |= 1;
                        instance.c = fileGroupConfigId;
                        String packageName = ((Context) callback.n).getPackageName();
                        requestToken.copyOnWrite();
                        FileGroupKey instance1 = (FileGroupKey) requestToken.instance;
                        packageName.getClass();
                        instance1.b |= 2;
                        instance1.d = packageName;
                        FileGroupKey fileGroupToken = (FileGroupKey) requestToken.build();
                        Maybe exemptedPackages = what.e;
                        exemptedPackages.h();
                        exemptedPackages.c();
                        // Casts callback.l to PresentMaybe, so an absent value throws
                        // ClassCastException here, then passes the config id to k.
                        RequestedFileGroupNames localSet = (RequestedFileGroupNames) ((PresentMaybe) callback.l).a;
                        localSet.k(fileGroupConfigId);
                        Maybe currToken = null;
                        try {
                            Maybe currTokenOpt = what.d;
                            currTokenOpt.h();
                            // The stored version token arrives as protobuf bytes and is parsed
                            // with the lite extension registry.
                            ByteString base64 = (ByteString) currTokenOpt.c();
                            currToken = Maybe.l((FileGroupVersionToken) GeneratedMessageLite.parseFrom(FileGroupVersionToken.a,
                                    base64.toByteArray(), ExtensionRegistryLite.a));
                        } catch (InvalidProtocolBufferException parseError) {
                            // Malformed bytes end the step with a future built from the parse
                            // error through asbm.aO instead of throwing to the caller.
                            return asbm.aO(parseError);
                        }
                        FileGroupUpdateKey destination = FileGroupUpdateKey.b(what.a_2);
                        FileGroupGateTask due = new FileGroupGateTask(12);
                        // Wraps FileGroupGateTask(12) in a task that is not run here; start and
                        // everything chained from it wait until case 8 runs it.
                        CallableFutureTask deadline = new CallableFutureTask(due);
                        ChainedFuture start = ChainedFuture.d(deadline);
                        FileGroupAsyncStep firstEditLambda = new FileGroupAsyncStep(owner, fileGroupToken, currToken, 2);
                        Executor executor = (Executor) callback.o;
                        // Stage order on callback.o: FileGroupAsyncStep type 2 with the key and
                        // parsed token, then case 6 of this class with the manager and request,
                        // then FileGroupUpdateResultMapper(14).
                        ChainedFuture getOrUpdateFileGroup = start.f(firstEditLambda, executor)
                                                        .f(new FileGroupCallback(callback, what, 6), executor)
                                                        .e(new FileGroupUpdateResultMapper(14), executor);
                        String storageDebugTag = destination.a_2;
                        // Case 8 runs deadline and then returns getOrUpdateFileGroup, so the fetch
                        // only begins once the future from H, given the debug tag and the chain,
                        // completes.
                        FileGroupCallback onError = new FileGroupCallback(deadline, getOrUpdateFileGroup, 8);
                        ChainedFuture callbackAppended = ChainedFuture.d(((RunningDownloads) callback.h).H(storageDebugTag, getOrUpdateFileGroup))
                                .f(onError, executor);
                        // After the fetch, case 9 passes the update key to RunningDownloads.K, and
                        // FileGroupUpdateStep type 6 then finishes with the request and config id.
                        ChainedFuture internallySequencedFuture = callbackAppended
                                .f(new FileGroupCallback(owner, destination, 9, null), executor)
                                .f(new FileGroupUpdateStep(owner, (Object) callbackAppended,
                                                argument, (Object) fileGroupConfigId, 6, (char[]) null), executor);
                        // FileGroupFetchLogger is attached to the final future, and that same future is returned.
                        GuavaHelpers.bg(internallySequencedFuture, new FileGroupFetchLogger(callback, what,
                                fileGroupConfigId, destination), executor);
                        return internallySequencedFuture;
                    }
                }
            }
            case 5: {
                FileGroupManager callback = (FileGroupManager) owner;
                StoredFileGroup readFg = (StoredFileGroup) o;
                FileGroupKey groupKey = (FileGroupKey) argument;
                // Reads the stored group for the key with a true flag, then combines it with the
                // earlier group through FileGroupStepFunction type 2 on the manager's executor.
                return GuavaHelpers.be(((FileGroupStore) callback.j).d(groupKey, true),
                        new FileGroupStepFunction(readFg, 2), (Executor) callback.o);
            }
            case 6: {
                StoredFileGroup readFg = (StoredFileGroup) o;
                // Reached from the case 4 chain; derives a Maybe from the read group and hands it,
                // the request's f flag and the manager's store, executor and logger to
                // FileGroupManager.l.
                Maybe successfulCallback = FileGroupManager.j(readFg);
                boolean newVersion = ((GetFileGroupRequest) argument).f;
                FileGroupManager callback = (FileGroupManager) owner;
                ListenableFuture listenableFuture = FileGroupManager.l(readFg,
                        successfulCallback, null, 2,
                        newVersion, (FileGroupStore) callback.j,
                        (Executor) callback.o, (FileGroupLogger) callback.b);
                return listenableFuture;
            }
            case 7: {
                Map fileGroupTags = (Map) o;
                // Owner is the configured group list and the incoming map holds per-group statuses
                // keyed by the FileGroupConfig objects themselves.
                for (FileGroupConfig fileGroup : (List<FileGroupConfig>) owner) {
                    String fileGroupConfigId = fileGroup.c;
                    FileGroupConfigVersion configurationVersionId;
                    // A version is reported only when bit 8192 is set. For example, b = 8193 with
                    // q still null reports FileGroupConfigVersion.a, while b = 1 reports null.
                    if ((fileGroup.b & 8192) != 0) {
                        configurationVersionId = fileGroup.q;
                        if (configurationVersionId == null) {
                            configurationVersionId = FileGroupConfigVersion.a;
                        }
                    } else {
                        configurationVersionId = null;
                    }
                    // True only for a present entry equal to DOWNLOAD_COMPLETE; a group missing
                    // from the map counts as not complete.
                    boolean dupeDetectedSentinel = fileGroupTags.containsKey(fileGroup)
                            && fileGroupTags.get(fileGroup) == FileGroupDownloadStatus.DOWNLOAD_COMPLETE;
                    FileGroupInfo fileMetadata = FileGroupManager.c(fileGroupConfigId,
                            fileGroup.e, fileGroup.j, null,
                            configurationVersionId, dupeDetectedSentinel, fileGroup.g);
                    ((FileGroupMetadataBuilder) argument).bd(fileMetadata);
                }
                // Each group's info goes to the builder in list order; an empty list adds nothing
                // and the step still resolves.
                return ImmediateVoidFuture.a_2;
            }
            case 8: {
                // Run the wrapped task, then continue with the held future.
                Void ignored = (Void) o;
                ((CallableFutureTask) owner).run();
                return (ListenableFuture) argument;
            }
            case 9: {
                FileGroupUpdateResult ignored = (FileGroupUpdateResult) o;
                String expiringKey = ((FileGroupUpdateKey) owner).a_2;
                return ((RunningDownloads) ((FileGroupManager) argument).h).K(expiringKey);
            }
            case 10: {
                List<FileSource> fileSourcesToVet = (List<FileSource>) o;

                // These lists and the counter are filled by the per-source callbacks and read
                // together by the final callable.
                List trustedFileSources = new ArrayList<>();
                List checkedFileSources = new ArrayList<>();
                AtomicInteger anyFileIsUnclear = new AtomicInteger(0);
                List updateFutures = new ArrayList<>();

                for (FileSource fileSource : fileSourcesToVet) {
                    // Sources in the owner set go through a_2's c, and the result is merged into
                    // trustedFileSources through FileGroupStepFunction type 6. All other sources
                    // go through the checker's e and FileGroupUpdateStep type 7, which also
                    // receives the checked list and counter.
                    if (((Set) owner).contains(fileSource)) {
                        updateFutures.add(GuavaHelpers.be(((FileSourceVetter) ((FileSourceVetter) argument).a_2).c(fileSource),
                                new FileGroupStepFunction(trustedFileSources, 6),
                                (Executor) ((FileSourceVetter) argument).g));
                    } else {
                        updateFutures.add(GuavaHelpers.bf(((FileSourceChecker) ((FileSourceVetter) argument).f).e(fileSource),
                                new FileGroupUpdateStep(argument, (Object) checkedFileSources, (Object) fileSource,
                                        (Object) anyFileIsUnclear, 7, (char[]) null),
                                (Executor) ((FileSourceVetter) argument).g));
                    }
                }
                ((FileSourceVettingStats) ((FileSourceVetter) argument).c).x();
                List singletonFilePlaceholder = new ArrayList<>();
                // Adds one more future: the store editor's c() result is appended to a new list by
                // FileSourceListAppender and then merged into the trusted list by
                // FileGroupStepFunction type 7. An empty input still combines this one future.
                updateFutures.add(GuavaHelpers.be(GuavaHelpers.be(((FileGroupStoreEditor)
                                ((FileSourceVetter) argument).i).c(),
                        new FileSourceListAppender(argument, singletonFilePlaceholder, 2, null), (Executor) ((FileSourceVetter) argument).g),
                        new FileGroupStepFunction(trustedFileSources, 7),
                        (Executor) ((FileSourceVetter) argument).g));
                // VettedFileSourcesCallable receives the counter and both lists that the per-source callbacks fill.
                return FutureCombiner.ad(updateFutures).W(new VettedFileSourcesCallable(argument,
                        anyFileIsUnclear, checkedFileSources, trustedFileSources, 11),
                        (Executor) ((FileSourceVetter) argument).g);
            }
            case 11: {
                Void ignored = (Void) o;
                FileSourceVetter verifier = (FileSourceVetter) argument;
                List staleVerifications = (List) owner;
                // Passes the owner list to the store editor's m, then continues with
                // FileGroupCleanupStep type 15 on the vetter's executor.
                return GuavaHelpers.bf(((FileGroupStoreEditor) verifier.i).m(staleVerifications),
                        new FileGroupCleanupStep(argument, 15), (Executor) verifier.g);
            }
            case 12: {
                StoredFileGroup upstreamFg;
                upstreamFg = (StoredFileGroup) o;
                StoredFileGroup fg = (StoredFileGroup) argument;
                long newTimestampMs;
                // Keeps the upstream timestamp when FileGroupMaintenance.v holds for the pair; otherwise it takes
                // a fresh value from owner's d.
                if (upstreamFg != null && FileGroupMaintenance.v(fg, upstreamFg)) {
                    FileGroupBookkeeping upstreamPv = upstreamFg.c;
                    // An unset bookkeeping field is read as the default instance, so a missing
                    // message yields its default d.
                    if (upstreamPv == null) { upstreamPv = FileGroupBookkeeping.a; }
                    newTimestampMs = upstreamPv.d;
                } else {
                    newTimestampMs = ((DownloadClock) ((FileGroupMaintenance) owner).d).d();
                }
                FileGroupBookkeeping cachedMetadata = fg.c;
                if (cachedMetadata == null) { cachedMetadata = FileGroupBookkeeping.a; }
                // Edits copies made from toBuilder, so the incoming fg is unchanged and the new
                // group is a separate message.
                GeneratedMessageLite.Builder callbackMetadataBuilder = cachedMetadata.toBuilder();
                callbackMetadataBuilder.copyOnWrite();
                ((FileGroupBookkeeping) callbackMetadataBuilder.instance).b |= 0x2;
                ((FileGroupBookkeeping) callbackMetadataBuilder.instance).d = newTimestampMs;
                FileGroupBookkeeping newMetadata = (FileGroupBookkeeping) callbackMetadataBuilder.build();
                GeneratedMessageLite.Builder callbackMafgBuilder = fg.toBuilder();
                callbackMafgBuilder.copyOnWrite();
                newMetadata.getClass();
                ((StoredFileGroup) callbackMafgBuilder.instance).c = newMetadata;
                ((StoredFileGroup) callbackMafgBuilder.instance).b |= 0x1;
                return asbm.aP((StoredFileGroup) callbackMafgBuilder.build());
            }
            case 13: {
                SharedFileMissingException exception = (SharedFileMissingException) o;
                StoredFileGroup fg = (StoredFileGroup) argument;
                DownloadManagerLog.h("%s: Encountered SharedFileMissingException for group: %s",
                        "FileGroupManager", fg.d);
                // The missing shared file is logged and the step resolves to status NONE instead
                // of failing the chain.
                return asbm.aP(FileGroupDownloadStatus.NONE);
            }
            case 14: {
                StoredFileGroup unusableFg;
                unusableFg = (StoredFileGroup) o;
                FileGroupMaintenance callback = (FileGroupMaintenance) owner;
                FileGroupKey fg = (FileGroupKey) argument;
                GeneratedMessageLite.Builder recallToken = fg.toBuilder();
                recallToken.copyOnWrite();
                FileGroupKey rt = (FileGroupKey) recallToken.instance;
                // Sets presence bit 0x8 along with f = false on a copy of the key, then hands the
                // copy and the incoming group to the store editor's l.
                rt.b |= 0x8;
                rt.f = false;
                FileGroupKey recallTokenBuilt = (FileGroupKey) recallToken.build();
                return ((FileGroupStoreEditor) callback.j).l(recallTokenBuilt, unusableFg);
            }
            case 15: {
                DownloadException exception = (DownloadException) o;
                StoredFileGroup fg = (StoredFileGroup) argument;
                DownloadManagerLog.p(exception, "%s: Unable to correct isolated structure, returning null instead of group %s",
                        "FileGroupManager", fg.d);
                // The exception is logged, an event built from the group is reported with code 5,
                // and the step resolves to void, so the chain continues without the group.
                FileGroupLogEvent obs = FileGroupMaintenance.y(fg);
                ((FileGroupEventLogger) ((FileGroupMaintenance) owner).b).s(obs, 5);
                return ImmediateVoidFuture.a_2;
            }
            case 16: {
                Void ignored = (Void) o;
                StoredFileGroup latestFg = (StoredFileGroup) argument;
                // Reports an event for the latest group with code 4 once the preceding Void stage
                // completes.
                FileGroupLogEvent diagEvt = FileGroupMaintenance.y(latestFg);
                ((FileGroupEventLogger) ((FileGroupMaintenance) owner).b).s(diagEvt, 4);
                return ImmediateVoidFuture.a_2;
            }
            case 17: {
                StoredFileGroup fg = (StoredFileGroup) o;
                // No file group, nothing to delete.
                if (fg == null) { return ImmediateVoidFuture.a_2; }
                FileGroupKey fgTokenToDelete = (FileGroupKey) argument;
                DownloadManagerLog.d("%s: Deleting file group %s for uninstalled app %s", "FileGroupManager",
                        fgTokenToDelete.c, fgTokenToDelete.d);
                FileGroupMaintenance callback = (FileGroupMaintenance) owner;
                ((FileGroupEventLogger) callback.b).o(1049);
                return callback.t(((FileGroupStoreEditor) callback.j).i(fgTokenToDelete), new FileGroupCleanupStep(owner, 16));
            }
            case 18: {
                Void ignored = (Void) o;
                StoredFileGroup upstreamFg;
                // Reads the owner future's value through asbm.aZ, and a null value skips the
                // logging.
                upstreamFg = (StoredFileGroup) asbm.aZ((Future) owner);
                if (upstreamFg != null) {
                    FileGroupLogEvent obs = FileGroupMaintenance.y(upstreamFg);
                    FileGroupBookkeeping callbackMetadata = upstreamFg.c;
                    if (callbackMetadata == null) { callbackMetadata = FileGroupBookkeeping.a; }
                    FileGroupMaintenance callback = (FileGroupMaintenance) argument;
                    // The logged priority comes from bookkeeping field g, or from its default when
                    // the group carries no bookkeeping.
                    int priority = callbackMetadata.g;
                    ((FileGroupEventLogger) callback.b).m(obs, priority);

                    UnmodifiableList.q(upstreamFg);
                }
                return ImmediateVoidFuture.a_2;
            }
            case 19: {
                StoredFileGroup fg = (StoredFileGroup) o;
                // A missing group fails the step with GROUP_NOT_FOUND_ERROR, naming the requested
                // group id from the key's c.
                if (fg == null) {
                    DownloadFailureBuilder error = DownloadException.a();
                    error.b = DownloadResultCode.GROUP_NOT_FOUND_ERROR;
                    error.c = "Nothing to download for file group: "
                            + ((FileGroupKey) argument).c;
                    return asbm.aO(error.q());
                } else {
                    ((AtomicReference) owner).set(fg);
                    return asbm.aP(fg);
                }
            }
            default: {
                Void ignored = (Void) o;
                StoredFileGroup fg = (StoredFileGroup) argument;
                // Only groups passing FileGroupChecks.i are handed to owner's g; others resolve at once.
                if (FileGroupChecks.i(fg)) {
                    // Returns the maintenance object's g future for the group; the check runs when
                    // the step executes, not when it is built.
                    return ((FileGroupMaintenance) owner).g(fg);
                }
                return ImmediateVoidFuture.a_2;
            }
        }
    }
}
