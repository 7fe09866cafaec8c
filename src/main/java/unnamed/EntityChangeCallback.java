package unnamed;

import java.util.function.Consumer;

/**
 * The observers of an entity in a screen, picked by index: 17 logs, for the repost composer, the
 * viewer's acknowledgement state of the reposted post as it changes.
 */
public final class EntityChangeCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public EntityChangeCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object entity) {
        switch (index) {
            case 17:
                ((RepostDialogFragment) target).mentionDataSource.log("repost entity", entity);
                break;
            default:
                throw new IllegalStateException("No entity callback " + index);
        }
    }
}
