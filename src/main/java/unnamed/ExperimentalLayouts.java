package unnamed;

import android.content.Context;

import java.util.Optional;

/** The experimental layout of a pager's list. */
public final class ExperimentalLayouts {
    private ExperimentalLayouts() {
    }

    public static Optional<LayoutSpec> create(Context context) {
        return Optional.of(new LayoutSpec(true));
    }
}
