package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The store of file groups: d reads the group of a key, its downloaded version or the pending one. */
public interface FileGroupStore {
    ListenableFuture d(FileGroupKey key, boolean downloaded);
}
