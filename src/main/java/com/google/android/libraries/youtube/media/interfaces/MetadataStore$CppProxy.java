/*
 * Proxy that forwards MetadataStore calls to a native object, passing its stored handle as the
 * first argument of each native method. Its only state is that handle and a flag that lets
 * finalize free the native object at most once.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class MetadataStore$CppProxy extends MetadataStore
{
    /**
     * Native handle, set once in the constructor. The constructor rejects zero, so every
     * forwarding call and nativeDestroy receive a nonzero value.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private MetadataStore$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native void native_obf8c87ecf499c89db9350f741a486c2a241b076c3936b5456a1acc89a07f585065(long nativeRef, String key, MetadataStoreCallbacks callbacks);
    private native void native_obf744c1566e577aeaa6c16954797ad13240ab884b95fce880d4e6d2e774acb1b83(long nativeRef, String key, byte[] data);

    @Override
    public final void loadMetadata(String key, MetadataStoreCallbacks callbacks)
    {
        native_obf8c87ecf499c89db9350f741a486c2a241b076c3936b5456a1acc89a07f585065(this.nativeRef, key, callbacks);
    }
    @Override
    public final void writeMetadata(String key, byte[] data)
    {
        native_obf744c1566e577aeaa6c16954797ad13240ab884b95fce880d4e6d2e774acb1b83(this.nativeRef, key, data);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        // getAndSet returns the previous value, so only the first finalize call sees false and
        // destroys the native object; any later call skips it.
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        super.finalize();
    }
}
