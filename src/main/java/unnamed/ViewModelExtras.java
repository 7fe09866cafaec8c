package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values that a screen's view models are made with, by key.
 */
public class ViewModelExtras {
    final Map<Object, Object> values = new HashMap<>();
}
