package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A list of albums as one load found them. */
public final class FixedList extends ArrayList<Object> {
    public static final int baseSize = 0;

    public FixedList(Collection<?> items) {
        super(items);
    }
}
