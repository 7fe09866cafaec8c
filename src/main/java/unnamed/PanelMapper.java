package unnamed;

import java.util.function.Function;

/**
 * Whether a panel is open over the player (case 0).
 */
public final class PanelMapper implements Function<Object, Object> {
    private final int index;

    public PanelMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object panel) {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        return panel != null && !"".equals(panel);
    }
}
