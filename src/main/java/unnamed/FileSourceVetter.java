package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Vets the sources of files: the vetter of trusted sources (a_2), the stats it keeps (c), the
 * checker of the other sources (f), its executor (g) and the store (i).
 */
public final class FileSourceVetter {
    public final FileSourceVetter a_2;
    public final FileSourceVettingStats c;
    public final FileSourceChecker f;
    public final Executor g;
    public final FileGroupStoreEditor i;

    public FileSourceVetter(FileSourceVetter a_2, FileSourceVettingStats c, FileSourceChecker f, Executor g, FileGroupStoreEditor i) {
        this.a_2 = a_2;
        this.c = c;
        this.f = f;
        this.g = g;
        this.i = i;
    }

    /** A trusted source passes as it is. */
    public ListenableFuture c(FileSource source) {
        return asbm.aP(source);
    }
}
