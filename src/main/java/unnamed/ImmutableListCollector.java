package unnamed;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Collects a stream into a list that does not change (UnmodifiableList). */
public final class ImmutableListCollector {
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), list -> new UnmodifiableList((List) list));

    private ImmutableListCollector() {
    }
}
