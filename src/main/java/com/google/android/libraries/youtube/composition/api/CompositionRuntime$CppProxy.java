/*
 * Binds the runtime API to a native object: each public method passes the stored nativeRef and its
 * argument to one private native method and returns that result unchanged. The static native
 * factory takes options and a callback executor but no nativeRef, so it can be called before any
 * runtime proxy exists. finalize hands nativeRef to nativeDestroy at most once. release calls a
 * separate native method and does not change the destroyed flag.
 */
package com.google.android.libraries.youtube.composition.api;

import android.view.Surface;

import com.google.android.libraries.youtube.composition.common.concurrency.CallbackExecutor;
import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

final class CompositionRuntime$CppProxy extends CompositionRuntime {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    /**
     * Rejects a zero handle, so every instance holds a nonzero nativeRef for its native calls and
     * for nativeDestroy.
     */
    private CompositionRuntime$CppProxy(long nativeRef)  {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    @Override
    protected final void finalize() throws Throwable {
        // nativeDestroy runs before super.finalize, and the atomic getAndSet admits only the first
        // caller, so this path never passes the handle to nativeDestroy twice.
        if (!this.destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);

        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);

    private native Status native_obfe0ecad87326bdbb4af407646e9045297f166b0fb8f80d796aafc3da49914ba2e(long nativeRef, CompositionProto$Composition composition);

    private native StatusOr native_obfbe650b2a079f9697aafab8598edea3700e437285c91edea8201ef6ed111e936f(long nativeRef, CompositorOptions options);

    private native StatusOr native_obf7a85911539908ae349acf24a7fa5d20980cfcb9c949d137746afa11b2a0afd74(long nativeRef, ExporterOptions options);

    private native StatusOr native_obfaec08a778257ffdcf2ae9f846e93cb83b27719d105ee82653ff6e999c43d74ae(long nativeRef, RecorderOptions options);

    private native StatusOr native_obfa1417f375af3ee52ea1b281a2e69e0d757dd06dd075e54d793737c4c420a260d(long nativeRef, Surface surface);

    private native void native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(long nativeRef);

    /**
     * Static, so it needs no existing proxy; both arguments go straight to native code and its
     * StatusOr comes back as is.
     */
    public static native StatusOr obffa8847b0c33183273f5945508b31c3208a9e4ece58ca47233a05628d8dba3799(CompositionRuntimeOptions options, CallbackExecutor callbackExecutor);

    @Override
    public final Status applyComposition(CompositionProto$Composition composition)
    {
        return this.native_obfe0ecad87326bdbb4af407646e9045297f166b0fb8f80d796aafc3da49914ba2e(this.nativeRef, composition);
    }

    @Override
    public final StatusOr createCompositor(CompositorOptions options)
    {
        return this.native_obfbe650b2a079f9697aafab8598edea3700e437285c91edea8201ef6ed111e936f(this.nativeRef, options);
    }

    @Override
    public final StatusOr createExporter(ExporterOptions options)
    {
        return this.native_obf7a85911539908ae349acf24a7fa5d20980cfcb9c949d137746afa11b2a0afd74(this.nativeRef, options);
    }

    @Override
    public final StatusOr createRecorder(RecorderOptions options)
    {
        return this.native_obfaec08a778257ffdcf2ae9f846e93cb83b27719d105ee82653ff6e999c43d74ae(this.nativeRef, options);
    }

    @Override
    public final StatusOr createSurfaceRenderer(Surface surface)
    {
        return this.native_obfa1417f375af3ee52ea1b281a2e69e0d757dd06dd075e54d793737c4c420a260d(this.nativeRef, surface);
    }

    @Override
    public final void release()
    {
        this.native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(this.nativeRef);
    }
}
