/*
 * Forwards each NetFetch operation to a native peer, using one private native method per operation
 * and passing the stored handle first. startFetch returns whatever the native side produces as a
 * NetFetchTask, and the other four calls return nothing. The native peer is freed from finalize,
 * guarded so this happens at most once.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class NetFetch$CppProxy extends NetFetch
{
    /**
     * Nonzero handle, set once in the constructor and shared by all forwarding calls and by
     * nativeDestroy.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    /**
     * The constructor is private, so Java code elsewhere cannot call it directly. A zero handle
     * throws RuntimeException before any field is set.
     */
    private NetFetch$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);
    private native void native_obf52c84a1e6076ae72e4352465cd074cb8b45ed1ab2df2ea38dbe52e5168a3f1ae(long nativeRef, int priority);
    private native void native_obf5bd7824ff64aa6791b85a0b4838e825bf28a521979d3295682455095ed9b5fc7(long nativeRef);
    private native NetFetchTask native_obfc20319fec3d38e6c315aa7a9814f508a6e57296a252cfc771e53a23aac75d207(long nativeRef, HttpRequest request, NetFetchCallbacks callbacks);
    private native void native_obfc2248c9cc4d06672c05c3f2c3f07a7a9230b1c54ae668f36acfc3ffed017097c(long nativeRef);
    private native void native_obffceb09133056af5bac1f8e0fa4565955a95d4a1492366c3a54204ff7e592e4f6(long nativeRef, String key, int value);

    @Override
    public final NetFetchTask startFetch(HttpRequest request, NetFetchCallbacks callbacks)
    {
        return native_obfc20319fec3d38e6c315aa7a9814f508a6e57296a252cfc771e53a23aac75d207(this.nativeRef, request, callbacks);
    }
    @Override
    public final void cancel()
    {
        native_obf5bd7824ff64aa6791b85a0b4838e825bf28a521979d3295682455095ed9b5fc7(this.nativeRef);
    }
    @Override
    public final void setPriority(int priority)
    {
        native_obf52c84a1e6076ae72e4352465cd074cb8b45ed1ab2df2ea38dbe52e5168a3f1ae(this.nativeRef, priority);
    }
    @Override
    public final void pause()
    {
        native_obfc2248c9cc4d06672c05c3f2c3f07a7a9230b1c54ae668f36acfc3ffed017097c(this.nativeRef);
    }
    @Override
    public final void setOption(String key, int value)
    {
        native_obffceb09133056af5bac1f8e0fa4565955a95d4a1492366c3a54204ff7e592e4f6(this.nativeRef, key, value);
    }

    @Override
    protected final void finalize() throws Throwable
    {
        // AtomicBoolean.getAndSet makes the destroy step run at most once, even if finalize is
        // entered more than once.
        if (!destroyed.getAndSet(true))
            nativeDestroy(this.nativeRef);
        super.finalize();
    }
}
