package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Vets the sources of files: the vetter of trusted sources (a_2), the stats it keeps (c), the
 * checker of the other sources (f), its executor (g) and the store (i).
 */
public final class uri {
    public final uri a_2;
    public final umz c;
    public final uqu f;
    public final Executor g;
    public final upt i;

    public uri(uri a_2, umz c, uqu f, Executor g, upt i) {
        this.a_2 = a_2;
        this.c = c;
        this.f = f;
        this.g = g;
        this.i = i;
    }

    /** A trusted source passes as it is. */
    public ListenableFuture c(unu source) {
        return asbm.aP(source);
    }
}
