/*
 * Runnable wrapping a native closure handle that may run only once. run zeroes the handle and then
 * invokes it, and finalize releases the handle only while it is still nonzero.
 */
package com.google.android.libraries.youtube.media.interfaces;

import unnamed.NativeLoader;

final class OnceClosure implements Runnable
{
    // Handle of the native closure; cleared once it has run.
    private long nativePtr;

    static
    {
        NativeLoader.ensureLoaded();
    }

    private OnceClosure(long ptr)
    {
        nativePtr = ptr;
    }

    private static native void invoke(long ptr);
    private static native void release(long ptr);

    @Override
    protected final void finalize()
    {
        long ptr = nativePtr;
        if (ptr != 0)
            release(ptr);
    }

    @Override
    public final void run()
    {
        long ptr = nativePtr;
        // A zero handle means run already happened, or the constructor was given zero. A second
        // call therefore fails with AssertionError instead of passing zero to native code.
        if (ptr == 0) throw new AssertionError("OnceClosure called twice");
        // Clearing the handle before invoke means finalize will not release a handle that invoke
        // has already been given.
        nativePtr = 0;
        invoke(ptr);
    }
}
