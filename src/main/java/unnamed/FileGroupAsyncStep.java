package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Merged steps. 1: the event (third) goes on once the feature check says yes, else null;
 * 2: the update's first edit reads the group of the key (argument) as kept now.
 */
public final class FileGroupAsyncStep implements FutureStep {
    private final Object owner;
    private final Object argument;
    private final Object third;
    private final int index;

    public FileGroupAsyncStep(Object owner, Object argument, Object third, int index) {
        this.owner = owner;
        this.argument = argument;
        this.third = third;
        this.index = index;
    }

    @Override
    public ListenableFuture a(Object input) {
        switch (index) {
            case 1:
                return asbm.aP((Boolean) input ? third : null);
            case 2:
                return ((FileGroupManager) owner).j.d((FileGroupKey) argument, false);
            default:
                throw new IllegalStateException("No step " + index);
        }
    }
}
