// Stand-in for androidx's MediaRouteSelector (androidx.mediarouter.media): the control categories
// whose routes a caller wants.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the control categories it is built with; unlike androidx, its Builder stores duplicates
 * and null without checking.
 */
public final class MediaRouteSelector {
    private final List<String> categories;

    private MediaRouteSelector(List<String> categories) {
        this.categories = categories;
    }

    public boolean hasControlCategory(String category) {
        return categories.contains(category);
    }

    public static final class Builder {
        private final List<String> categories = new ArrayList<>();

        public Builder addControlCategory(String category) {
            categories.add(category);
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(new ArrayList<>(categories));
        }
    }
}
