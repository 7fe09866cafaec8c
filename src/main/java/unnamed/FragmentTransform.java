package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * The transforms of a screen's data, picked by index: 7 picks, out of the repost composer's stored
 * entities (by key), the one of the reposted post.
 */
public final class FragmentTransform implements Function<Object, Object> {
    private final Object target;
    private final int index;

    public FragmentTransform(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object apply(Object data) {
        switch (index) {
            case 7:
                return ((Map) data).get(((RepostDialogFragment) target).repostData.entityKey);
            default:
                throw new IllegalStateException("No transform " + index);
        }
    }
}
