package unnamed;

import java.util.List;

/**
 * Adds to the params an item of a list is presented with.
 */
public interface ItemParamsDecorator {
    void decorate(PresentContext params, List items, int position);
}
