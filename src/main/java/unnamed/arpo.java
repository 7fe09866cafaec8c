package unnamed;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Collects a stream into a list that does not change (arsb). */
public final class arpo {
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), list -> new arsb((List) list));

    private arpo() {
    }
}
