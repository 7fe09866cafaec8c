package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the layout rules that a view is to be given.
 */
public final class LayoutRuleSet {
    private final List<LayoutRule> rules = new ArrayList<>();

    public LayoutRuleSet(byte[] unused1, byte[] unused2, byte[] unused3) {
    }

    public void add(LayoutRule rule) {
        rules.add(rule);
    }

    public List<LayoutRule> build() {
        return Collections.unmodifiableList(new ArrayList<>(rules));
    }
}
