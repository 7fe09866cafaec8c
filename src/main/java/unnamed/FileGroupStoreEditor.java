package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * The store of file groups as the manager changes it: writes a group (l), removes one (i), lists
 * the stored sources (c) and drops verifications that went stale (m).
 */
public interface FileGroupStoreEditor {
    ListenableFuture l(FileGroupKey key, StoredFileGroup group);

    ListenableFuture i(FileGroupKey key);

    ListenableFuture c();

    ListenableFuture m(List staleVerifications);
}
