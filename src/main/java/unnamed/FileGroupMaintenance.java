package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/** The file groups' upkeep: its clock (d), its logger (b) and its store (j). */
public final class FileGroupMaintenance {
    public final DownloadClock d;
    public final FileGroupEventLogger b;
    public final FileGroupStoreEditor j;

    public FileGroupMaintenance(DownloadClock d, FileGroupEventLogger b, FileGroupStoreEditor j) {
        this.d = d;
        this.b = b;
        this.j = j;
    }

    /** Whether the two are the same group (by name). */
    public static boolean v(StoredFileGroup group, StoredFileGroup other) {
        return Objects.equals(group.d, other.d);
    }

    /** The log event of a group. */
    public static FileGroupLogEvent y(StoredFileGroup group) {
        return new FileGroupLogEvent(group.d);
    }

    /** Reports the group with its priority. */
    public ListenableFuture g(StoredFileGroup group) {
        FileGroupBookkeeping bookkeeping = group.c == null ? FileGroupBookkeeping.a : group.c;
        b.m(y(group), bookkeeping.g);
        return ImmediateVoidFuture.a_2;
    }

    /** The step's future of the change's result. */
    public ListenableFuture t(ListenableFuture change, FutureStep step) {
        return TracedFuture.from(change).transformAsync(step::a, InlineExecutor.INSTANCE);
    }
}
