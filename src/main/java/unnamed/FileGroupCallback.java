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
 * One callback class serves many steps. The type picks the branch, and each branch casts owner,
 * argument and the input to its own types, so a wrong pairing fails with ClassCastException when
 * the callback runs.
 */
public final class FileGroupCallback implements askw {
    private final int type;
    public final Object owner;
    public final Object argument;

    public FileGroupCallback(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Argument comes before owner here, the reverse of the other constructor; the array only picks
     * this overload. Case 4 uses it for type 9, so there owner is the destination and argument is
     * the outer owner.
     */
    public FileGroupCallback(Object argument, Object owner, int type, byte[] bytes) {
        this.type = type;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture a(Object o) {
        switch (type) {
            case 0: {
                Void ignored = (Void) o;
                udc request = (udc) argument;
                return ((uft) owner).f(request);
            }
            case 1: {
                Void ignored = (Void) o;
                Context context = (Context) argument;
                return ((udd) ((ubw) owner).b.b.get()).a(context);
            }
            // Same call as case 0; the list input is ignored.
            case 2: {
                List list = (List) o;
                udc request = (udc) argument;
                return ((uft) owner).f(request);
            }
            case 3: {
                uie event = (uie) o;
                int notification = event.b;
                uin helper = (uin) owner;
                Context context = helper.a;
                ListenableFuture future;
                // Notification 1 resolves to true without creating storage or reading the cached
                // value; the side effect below still runs.
                if (notification == 1) {
                    future = asbm.aP(true);
                } else {
                    // Lazily create the shared state under the helper's lock.
                    wsa storage = helper.d;
                    if (storage == null) {
                        // The second read inside the lock keeps two threads from both creating
                        // storage.
                        synchronized (owner) {
                            storage = helper.d;
                            if (storage == null) {
                                storage = new wsa();
                                helper.d = storage;
                            }
                        }
                    }
                    if (!(Boolean) helper.c.lQ()) {
                        future = asbm.aP(true);
                    } else {
                        // Once a result is cached, it is returned without a lookup.
                        Boolean now = (Boolean) storage.a.get();
                        if (now != null) {
                            future = asbm.aP(now);
                        } else {
                            qkv callbackTarget = storage.c;
                            if (callbackTarget == null) {
                                // The same double check on storage, so only one callback target is
                                // created per storage.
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
                            // The flag is set before registration, so later calls never register
                            // again, even if this one throws.
                            if (callbackNotScheduled) {
                                wrz callback = new wrz(storage);
                                String description = rmr.class.getSimpleName();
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
                            asmp listener = asmp.s(woy.au(callbackTarget.C()));
                            Function mapper = arbz.a(new wnv(storage, 2));
                            InlineExecutor coordinator = InlineExecutor.INSTANCE;
                            ListenableFuture future1 = askn.e(listener, mapper, coordinator);
                            // Any Throwable from the lookup goes to the fallback instead of
                            // failing the returned future directly.
                            future = asjt.e(future1, Throwable.class, new wjh(17), coordinator);
                        }
                    }
                }
                // Runs after whichever branch picked the future, on helper.b.
                uoe sideEffect = new uoe(owner, argument, event, 1);
                return askn.f(future, sideEffect, helper.b);
            }
            case 4: {
                upb token = (upb) o;
                int status = token.b();
                // Status is one-based. Status 2 returns the token's own future, 3 wraps its value,
                // and any other status builds and starts the update below.
                switch (status - 1) {
                    case 1:
                        return token.c();
                    case 2:
                        return asbm.aP(token.a());
                    default: {
                        umy what = (umy) argument;
                        ajwu callback = (ajwu) owner;
                        GeneratedMessageLite.Builder requestToken = unq.a.createBuilder();
                        String fileGroupConfigId = what.a_2;
                        requestToken.copyOnWrite();
                        unq instance = (unq) requestToken.instance;
                        // getClass() throws NullPointerException on a null id before any field is
                        // set. The same holds for packageName below.
                        fileGroupConfigId.getClass();
                        // Presence bits: 1 marks c as set, 2 marks d.
                        instance.b |= 1;
                        instance.c = fileGroupConfigId;
                        String packageName = ((Context) callback.n).getPackageName();
                        requestToken.copyOnWrite();
                        unq instance1 = (unq) requestToken.instance;
                        packageName.getClass();
                        instance1.b |= 2;
                        instance1.d = packageName;
                        unq fileGroupToken = (unq) requestToken.build();
                        armp exemptedPackages = what.e;
                        exemptedPackages.h();
                        exemptedPackages.c();
                        uti localSet = (uti) ((armu) callback.l).a;
                        // Runs before the token parse, so a parse failure leaves this call in
                        // effect.
                        localSet.k(fileGroupConfigId);
                        armp currToken = null;
                        try {
                            armp currTokenOpt = what.d;
                            currTokenOpt.h();
                            ByteString base64 = (ByteString) currTokenOpt.c();
                            currToken = armp.l((unj) GeneratedMessageLite.parseFrom(unj.a,
                                    base64.toByteArray(), ExtensionRegistryLite.a));
                        } catch (InvalidProtocolBufferException parseError) {
                            // A parse error becomes a failed future, not a thrown exception.
                            return asbm.aO(parseError);
                        }
                        uot destination = uot.b(what.a_2);
                        gqb due = new gqb(12);
                        asmw deadline = new asmw(due);
                        utm start = utm.d(deadline);
                        uoe firstEditLambda = new uoe(owner, fileGroupToken, currToken, 2);
                        Executor executor = (Executor) callback.o;
                        utm getOrUpdateFileGroup = start.f(firstEditLambda, executor)
                                                        .f(new FileGroupCallback(callback, what, 6), executor)
                                                        .e(new ufe(14), executor);
                        String storageDebugTag = destination.a_2;
                        // Type 8 runs the deadline task and then yields getOrUpdateFileGroup, so
                        // the chain carries that future's result onward.
                        FileGroupCallback onError = new FileGroupCallback(deadline, getOrUpdateFileGroup, 8);
                        utm callbackAppended = utm.d(((zzi) callback.h).H(storageDebugTag, getOrUpdateFileGroup))
                                .f(onError, executor);
                        utm internallySequencedFuture = callbackAppended
                                .f(new FileGroupCallback(owner, destination, 9, null), executor)
                                .f(new kin(owner, (Object) callbackAppended,
                                                argument, (Object) fileGroupConfigId, 6, (char[]) null), executor);
                        // uog is attached to the final future, and that same future is returned.
                        atnb.bg(internallySequencedFuture, new uog(callback, what,
                                fileGroupConfigId, destination), executor);
                        return internallySequencedFuture;
                    }
                }
            }
            case 5: {
                ajwu callback = (ajwu) owner;
                unh readFg = (unh) o;
                unq groupKey = (unq) argument;
                return atnb.be(((uqg) callback.j).d(groupKey, true),
                        new uof(readFg, 2), (Executor) callback.o);
            }
            case 6: {
                unh readFg = (unh) o;
                armp successfulCallback = ajwu.j(readFg);
                boolean newVersion = ((umy) argument).f;
                ajwu callback = (ajwu) owner;
                ListenableFuture listenableFuture = ajwu.l(readFg,
                        successfulCallback, null, 2,
                        newVersion, (uqg) callback.j,
                        (Executor) callback.o, (aqyb) callback.b);
                return listenableFuture;
            }
            case 7: {
                Map fileGroupTags = (Map) o;
                for (une fileGroup : (List<une>) owner) {
                    String fileGroupConfigId = fileGroup.c;
                    atvq configurationVersionId;
                    // Bit 8192 (0x2000) marks q as set. Set but null falls back to the default
                    // instance; unset passes null.
                    if ((fileGroup.b & 8192) != 0) {
                        configurationVersionId = fileGroup.q;
                        if (configurationVersionId == null) {
                            configurationVersionId = atvq.a;
                        }
                    } else {
                        configurationVersionId = null;
                    }
                    // True only when the tag map holds this group with DOWNLOAD_COMPLETE; an
                    // absent group gives false.
                    boolean dupeDetectedSentinel = fileGroupTags.containsKey(fileGroup)
                            && fileGroupTags.get(fileGroup) == unp.DOWNLOAD_COMPLETE;
                    ume fileMetadata = ajwu.c(fileGroupConfigId,
                            fileGroup.e, fileGroup.j, null,
                            configurationVersionId, dupeDetectedSentinel, fileGroup.g);
                    ((FileGroupMetadataBuilder) argument).bd(fileMetadata);
                }
                // Each group has already been appended to the builder in argument; the result
                // carries no value.
                return asms.a_2;
            }
            case 8: {
                // Run the wrapped task, then continue with the held future.
                Void ignored = (Void) o;
                ((asmw) owner).run();
                return (ListenableFuture) argument;
            }
            case 9: {
                umf ignored = (umf) o;
                String expiringKey = ((uot) owner).a_2;
                return ((zzi) ((ajwu) argument).h).K(expiringKey);
            }
            case 10: {
                List<unu> fileSourcesToVet = (List<unu>) o;

                List trustedFileSources = new ArrayList<>();
                List checkedFileSources = new ArrayList<>();
                AtomicInteger anyFileIsUnclear = new AtomicInteger(0);
                List updateFutures = new ArrayList<>();

                for (unu fileSource : fileSourcesToVet) {
                    // Sources in owner take the a_2 path and feed trustedFileSources. Others go
                    // through f, whose callback gets checkedFileSources and anyFileIsUnclear.
                    if (((Set) owner).contains(fileSource)) {
                        updateFutures.add(atnb.be(((uri) ((uri) argument).a_2).c(fileSource),
                                new uof(trustedFileSources, 6),
                                (Executor) ((uri) argument).g));
                    } else {
                        updateFutures.add(atnb.bf(((uqu) ((uri) argument).f).e(fileSource),
                                new kin(argument, (Object) checkedFileSources, (Object) fileSource,
                                        (Object) anyFileIsUnclear, 7, (char[]) null),
                                (Executor) ((uri) argument).g));
                    }
                }
                ((umz) ((uri) argument).c).x();
                List singletonFilePlaceholder = new ArrayList<>();
                updateFutures.add(atnb.be(atnb.be(((upt)
                                ((uri) argument).i).c(),
                        new pkv(argument, singletonFilePlaceholder, 2, null), (Executor) ((uri) argument).g),
                        new uof(trustedFileSources, 7),
                        (Executor) ((uri) argument).g));
                // iar receives the counter and both lists that the per-source callbacks fill.
                return woy.ad(updateFutures).W(new iar(argument,
                        anyFileIsUnclear, checkedFileSources, trustedFileSources, 11),
                        (Executor) ((uri) argument).g);
            }
            case 11: {
                Void ignored = (Void) o;
                uri verifier = (uri) argument;
                List staleVerifications = (List) owner;
                return atnb.bf(((upt) verifier.i).m(staleVerifications),
                        new ufd(argument, 15), (Executor) verifier.g);
            }
            case 12: {
                unh upstreamFg;
                upstreamFg = (unh) o;
                unh fg = (unh) argument;
                long newTimestampMs;
                // Keeps the upstream timestamp when aclk.v holds for the pair; otherwise it takes
                // a fresh value from owner's d.
                if (upstreamFg != null && aclk.v(fg, upstreamFg)) {
                    unf upstreamPv = upstreamFg.c;
                    if (upstreamPv == null) { upstreamPv = unf.a; }
                    newTimestampMs = upstreamPv.d;
                } else {
                    newTimestampMs = ((urd) ((aclk) owner).d).d();
                }
                unf cachedMetadata = fg.c;
                // Missing metadata is treated as the default instance, so the copy never starts
                // from null.
                if (cachedMetadata == null) { cachedMetadata = unf.a; }
                GeneratedMessageLite.Builder callbackMetadataBuilder = cachedMetadata.toBuilder();
                // Bit 0x2 marks d as set in the new metadata; 0x1 below marks c on the group.
                callbackMetadataBuilder.copyOnWrite();
                ((unf) callbackMetadataBuilder.instance).b |= 0x2;
                ((unf) callbackMetadataBuilder.instance).d = newTimestampMs;
                unf newMetadata = (unf) callbackMetadataBuilder.build();
                GeneratedMessageLite.Builder callbackMafgBuilder = fg.toBuilder();
                callbackMafgBuilder.copyOnWrite();
                newMetadata.getClass();
                ((unh) callbackMafgBuilder.instance).c = newMetadata;
                ((unh) callbackMafgBuilder.instance).b |= 0x1;
                return asbm.aP((unh) callbackMafgBuilder.build());
            }
            case 13: {
                uqt exception = (uqt) o;
                unh fg = (unh) argument;
                usc.h("%s: Encountered SharedFileMissingException for group: %s",
                        "FileGroupManager", fg.d);
                // A missing shared file resolves to NONE instead of failing the future.
                return asbm.aP(unp.NONE);
            }
            case 14: {
                unh unusableFg;
                unusableFg = (unh) o;
                aclk callback = (aclk) owner;
                unq fg = (unq) argument;
                GeneratedMessageLite.Builder recallToken = fg.toBuilder();
                recallToken.copyOnWrite();
                unq rt = (unq) recallToken.instance;
                // Bit 0x8 marks f as present, so false is kept explicitly rather than left unset.
                rt.b |= 0x8;
                rt.f = false;
                unq recallTokenBuilt = (unq) recallToken.build();
                return ((upt) callback.j).l(recallTokenBuilt, unusableFg);
            }
            case 15: {
                umx exception = (umx) o;
                unh fg = (unh) argument;
                usc.p(exception, "%s: Unable to correct isolated structure, returning null instead of group %s",
                        "FileGroupManager", fg.d);
                // Reports with code 5 and resolves instead of failing.
                ashy obs = aclk.y(fg);
                ((epm) ((aclk) owner).b).s(obs, 5);
                return asms.a_2;
            }
            case 16: {
                Void ignored = (Void) o;
                unh latestFg = (unh) argument;
                // Code 4 here, against 5 for the failure in case 15.
                ashy diagEvt = aclk.y(latestFg);
                ((epm) ((aclk) owner).b).s(diagEvt, 4);
                return asms.a_2;
            }
            case 17: {
                unh fg = (unh) o;
                // No file group, nothing to delete.
                if (fg == null) { return asms.a_2; }
                unq fgTokenToDelete = (unq) argument;
                usc.d("%s: Deleting file group %s for uninstalled app %s", "FileGroupManager",
                        fgTokenToDelete.c, fgTokenToDelete.d);
                // Event 1049 is recorded before the deletion starts, whatever its outcome.
                aclk callback = (aclk) owner;
                ((epm) callback.b).o(1049);
                return callback.t(((upt) callback.j).i(fgTokenToDelete), new ufd(owner, 16));
            }
            case 18: {
                Void ignored = (Void) o;
                unh upstreamFg;
                upstreamFg = (unh) asbm.aZ((Future) owner);
                // A null upstream group skips reporting and still resolves.
                if (upstreamFg != null) {
                    ashy obs = aclk.y(upstreamFg);
                    unf callbackMetadata = upstreamFg.c;
                    if (callbackMetadata == null) { callbackMetadata = unf.a; }
                    aclk callback = (aclk) argument;
                    int priority = callbackMetadata.g;
                    ((epm) callback.b).m(obs, priority);

                    arsb.q(upstreamFg);
                }
                return asms.a_2;
            }
            case 19: {
                unh fg = (unh) o;
                if (fg == null) {
                    // A missing group fails with GROUP_NOT_FOUND_ERROR. A found group is also
                    // stored in owner for later steps.
                    apxg error = umx.a();
                    error.b = umw.GROUP_NOT_FOUND_ERROR;
                    error.c = "Nothing to download for file group: "
                            + ((unq) argument).c;
                    return asbm.aO(error.q());
                } else {
                    ((AtomicReference) owner).set(fg);
                    return asbm.aP(fg);
                }
            }
            default: {
                Void ignored = (Void) o;
                unh fg = (unh) argument;
                // Only groups passing txb.i are handed to owner's g; others resolve at once.
                if (txb.i(fg)) {
                    return ((aclk) owner).g(fg);
                }
                return asms.a_2;
            }
        }
    }
}
