package unnamed;

import java.util.function.Consumer;

/**
 * The callbacks of a screen's fetched data, picked by index: 12 logs, for the repost composer, the
 * stored entity of the reposted post.
 */
public final class FragmentCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public FragmentCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 12:
                ((RepostDialogFragment) target).mentionDataSource.log("stored repost entity", value);
                break;
            default:
                throw new IllegalStateException("No callback " + index);
        }
    }
}
