package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A composition's state that takes updates; it keeps those applied, in order. */
public final class CompositionStore {
    public final List<CompositionUpdate> applied = new ArrayList<>();

    public void apply(CompositionUpdate update) {
        applied.add(update);
    }
}
