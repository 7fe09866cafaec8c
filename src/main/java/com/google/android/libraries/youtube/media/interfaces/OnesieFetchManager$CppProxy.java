/*
 * Proxy that hands a NetFetch to a native manager and returns the OnesieFetcher the native side
 * creates for it, using the stored handle. finalize destroys the native peer at most once, guarded
 * by the atomic flag.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieFetchManager$CppProxy extends OnesieFetchManager
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private OnesieFetchManager$CppProxy(long nativeRef)
    {
        // Zero is rejected here, so no forwarding call and no nativeDestroy call receives a zero
        // handle.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native OnesieFetcher native_obf0e17cb28bd610d77aad9cfde0108cf9b22ac079ea71e1d0206632f89cb5debeb(long nativeRef, NetFetch fetch);

    @Override
    public final OnesieFetcher createFetcher(NetFetch fetch)
    {
        return native_obf0e17cb28bd610d77aad9cfde0108cf9b22ac079ea71e1d0206632f89cb5debeb(this.nativeRef, fetch);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        super.finalize();
    }
}
