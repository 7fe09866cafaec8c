// Stand-in for Play services' registration of a listener (see qkv): the register call (a), the
// unregister call (b), the holder (f), the features needed (c) and the method key (e).
package unnamed;

import com.google.android.gms.common.Feature;

public final class qmy {
    public Runnable a;
    public Runnable b;
    public qki f;
    public Feature[] c;
    public int e;

    /** The registration, built. */
    public qmy a() {
        return this;
    }
}
