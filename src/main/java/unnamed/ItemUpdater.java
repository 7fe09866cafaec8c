package unnamed;

import java.util.List;

/**
 * Merged item-params decorators, picked by index: 2 the item's position, 3 the number of items,
 * 8 and 9 whether its image is a dimmed background (8) or a preview (9).
 */
public final class ItemUpdater implements ItemParamsDecorator {
    private final int index;

    public ItemUpdater(int index) {
        this.index = index;
    }

    @Override
    public void decorate(PresentContext params, List items, int position) {
        switch (index) {
            case 2:
                params.put("position", position);
                break;
            case 3:
                params.put("count", items.size());
                break;
            case 8:
                params.put("background", true);
                break;
            case 9:
                params.put("background", false);
                break;
            default:
                throw new IllegalStateException("No item updater " + index);
        }
    }
}
