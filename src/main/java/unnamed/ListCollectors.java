package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Collectors into lists. */
public final class ListCollectors {
    private ListCollectors() {
    }

    /** Into an ImmutableItemList, in order. */
    public static final Collector toList = Collectors.collectingAndThen(Collectors.toList(), ImmutableItemList::new);
}
