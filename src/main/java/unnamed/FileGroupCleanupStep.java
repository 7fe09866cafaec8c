package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Merged steps; each resolves once the change before it is made. 15: stale verifications
 * dropped; 16: a group of an uninstalled app deleted (logged).
 */
public final class FileGroupCleanupStep implements FutureStep {
    private final int index;

    public FileGroupCleanupStep(Object owner, int index) {
        this.index = index;
    }

    @Override
    public ListenableFuture a(Object input) {
        switch (index) {
            case 15:
                return ImmediateVoidFuture.a_2;
            case 16:
                Logger.d("FileGroupManager", "Deleted file group: " + input);
                return ImmediateVoidFuture.a_2;
            default:
                throw new IllegalStateException("No step " + index);
        }
    }
}
