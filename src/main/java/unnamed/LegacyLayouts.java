package unnamed;

import android.content.Context;

import java.util.Optional;

/** The legacy layout of a pager's list: none of its own, so the list keeps its default. */
public final class LegacyLayouts {
    private LegacyLayouts() {
    }

    public static Optional<LayoutSpec> create(Context context) {
        return Optional.empty();
    }
}
