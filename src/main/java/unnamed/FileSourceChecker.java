package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Checks a source of a file: e resolves with whether it passed. */
public interface FileSourceChecker {
    ListenableFuture e(FileSource source);
}
