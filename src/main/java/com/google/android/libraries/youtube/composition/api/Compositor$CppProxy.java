/*
 * Forwards each Compositor call to a private native method along with the stored nativeRef and
 * returns native results unchanged. Lookups by string id return a StatusOr, and getTimeline
 * returns a TimelineController directly. applyComposition and stop return nothing, so any failure
 * in them does not show up here. finalize hands nativeRef to nativeDestroy at most once, while
 * stop goes through a different native method and leaves the destroyed flag unset.
 */
package com.google.android.libraries.youtube.composition.api;

import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import java.util.concurrent.atomic.AtomicBoolean;

final class Compositor$CppProxy extends Compositor {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    /**
     * A zero handle is refused here, so later native calls and nativeDestroy always receive a
     * nonzero nativeRef.
     */
    private Compositor$CppProxy(long nativeRef)  {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    @Override
    protected final void finalize() throws Throwable {
        // The atomic flag admits one caller, and nativeDestroy runs before super.finalize.
        if (!this.destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);

        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);

    private native void native_obf1e062983fe6357609800cbe88073de7bbb927e81232c1d0d63d87656c1d82dde(long nativeRef, CompositionProto$Composition composition);

    private native StatusOr native_obfeac21e8e39ad5be0b09553fa425f9e50fc376b1f27cc8ddf6398a99e73cd02b3(long nativeRef, String id);

    private native StatusOr native_obfc2da2781c90e4055588ab4da3d6672e7001147fdc42f7f7b00337309895a29b7(long nativeRef, String id);

    private native StatusOr native_obf8144a071caa44110d79f973f25a9b6cb15ca2fcabd1d526c0b16f5be46f5a55d(long nativeRef, String id);

    private native TimelineController native_obfef299d24529d797081b35fde734ab48d7bc06472e9dcf0d393110ff32b95432a(long nativeRef);

    private native void native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(long nativeRef);

    @Override
    public final void applyComposition(CompositionProto$Composition composition)
    {
        this.native_obf1e062983fe6357609800cbe88073de7bbb927e81232c1d0d63d87656c1d82dde(this.nativeRef, composition);
    }

    /**
     * getInput, getOutput and getTrack each pass id to their own native method; what an unknown or
     * null id yields is decided natively.
     */
    @Override
    public final StatusOr getInput(String id)
    {
        return this.native_obfeac21e8e39ad5be0b09553fa425f9e50fc376b1f27cc8ddf6398a99e73cd02b3(this.nativeRef, id);
    }

    @Override
    public final StatusOr getOutput(String id)
    {
        return this.native_obfc2da2781c90e4055588ab4da3d6672e7001147fdc42f7f7b00337309895a29b7(this.nativeRef, id);
    }

    @Override
    public final StatusOr getTrack(String id)
    {
        return this.native_obf8144a071caa44110d79f973f25a9b6cb15ca2fcabd1d526c0b16f5be46f5a55d(this.nativeRef, id);
    }

    @Override
    public final TimelineController getTimeline()
    {
        return this.native_obfef299d24529d797081b35fde734ab48d7bc06472e9dcf0d393110ff32b95432a(this.nativeRef);
    }

    @Override
    public final void stop()
    {
        this.native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(this.nativeRef);
    }
}
