/*
 * Forwards start and stop to a native fetcher through two private native methods, each passing
 * only the stored handle. The handle is checked for zero at construction. finalize frees the
 * native peer once and uses the flag to skip any later attempt.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieFetcher$CppProxy extends OnesieFetcher
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private OnesieFetcher$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native void native_obfd03f644d86919b32dc244c6571fb3ab74e3937dd5da2b42cc5a05c67aabc4df1(long nativeRef);
    private native void native_obfbc3a9aa43196438d5baac04a3df712891716a43b072889cea6c1bb3bf574c5f1(long nativeRef);

    @Override
    public final void start()
    {
        native_obfd03f644d86919b32dc244c6571fb3ab74e3937dd5da2b42cc5a05c67aabc4df1(this.nativeRef);
    }
    @Override
    public final void stop()
    {
        native_obfbc3a9aa43196438d5baac04a3df712891716a43b072889cea6c1bb3bf574c5f1(this.nativeRef);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        // super.finalize runs on every path, after the guarded destroy, whether or not this call
        // did the destroy.
        super.finalize();
    }
}
