/*
 * Wraps a native exporter handle: start and stop each call their own native method with nativeRef,
 * and finalize hands nativeRef to nativeDestroy at most once.
 */
package com.google.android.libraries.youtube.composition.api;

import java.util.concurrent.atomic.AtomicBoolean;

final class Exporter$CppProxy extends Exporter {

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    /**
     * A zero nativeRef is rejected, so every native call receives a nonzero handle.
     */
    private Exporter$CppProxy(long nativeRef)  {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    @Override
    protected final void finalize() throws Throwable {
        // getAndSet keeps a repeated finalize from calling nativeDestroy twice.
        if (!this.destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);

        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);

    private native void native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(long nativeRef);

    private native void native_obfd46aee08cc49f6d1eb41800c1d6bab4506c960c700cff0efffe490d7cb1de5e3(long nativeRef);

    @Override
    public final void start()
    {
        this.native_obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa(this.nativeRef);
    }

    @Override
    public final void stop()
    {
        this.native_obfd46aee08cc49f6d1eb41800c1d6bab4506c960c700cff0efffe490d7cb1de5e3(this.nativeRef);
    }
}
