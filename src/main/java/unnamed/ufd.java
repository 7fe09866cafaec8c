package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Merged steps; each resolves once the change before it is made. 15: stale verifications
 * dropped; 16: a group of an uninstalled app deleted (logged).
 */
public final class ufd implements askw {
    private final int index;

    public ufd(Object owner, int index) {
        this.index = index;
    }

    @Override
    public ListenableFuture a(Object input) {
        switch (index) {
            case 15:
                return asms.a_2;
            case 16:
                Logger.d("FileGroupManager", "Deleted file group: " + input);
                return asms.a_2;
            default:
                throw new IllegalStateException("No step " + index);
        }
    }
}
