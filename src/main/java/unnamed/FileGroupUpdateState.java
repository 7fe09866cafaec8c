package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Where a file group's update stands (b, one-based: 2 running, with its future c; 3 done, with
 * its value a; else not started).
 */
public final class FileGroupUpdateState {
    private final int status;
    private final ListenableFuture future;
    private final Object value;

    public FileGroupUpdateState(int status, ListenableFuture future, Object value) {
        this.status = status;
        this.future = future;
        this.value = value;
    }

    public int b() {
        return status;
    }

    public ListenableFuture c() {
        return future;
    }

    public Object a() {
        return value;
    }
}
