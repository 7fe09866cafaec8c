/*
 * Runs Runnables through a native executor. execute hands the stored handle and the command to a
 * native method, so when and on which thread the command runs is decided on the native side.
 */
package com.google.android.libraries.youtube.composition.common.concurrency;

import java.util.concurrent.atomic.AtomicBoolean;

// Java handle for an object implemented in native code; created from native code.
final class CallbackExecutor$CppProxy extends CallbackExecutor
{

    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private CallbackExecutor$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public final void execute(Runnable command)
    {
        native_obf75490bd7b93e6fa7d18cfdea90cc6bcb983d5f3ea326249d2709ca6c94bc07ba(this.nativeRef, command);
    }
    private native void native_obf75490bd7b93e6fa7d18cfdea90cc6bcb983d5f3ea326249d2709ca6c94bc07ba(long _nativeRef, Runnable command);

    @Override
    protected final void finalize() throws Throwable {
        // Atomic getAndSet lets nativeDestroy run once even if finalize runs more than once, and
        // super.finalize runs afterwards either way.
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
        super.finalize();
    }
}
