/*
 * Gives a media grid peer the outcome of a media query, chosen by the index set at construction:
 * 18 shows the media, 19 logs the failure.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** The media query's outcome (merged handler): 18 its media shown, 19 a failure logged, no media shown. */
public final class ResultHandler implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ResultHandler(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        // The cast comes before the switch, so a target that is not a MediaGridPeer throws even
        // for a valid index.
        MediaGridPeer peer = (MediaGridPeer) target;
        switch (index) {
            case 18:
                peer.setItems((List) value);
                return;
            case 19:
                Logger.e("Media query failed", (Throwable) value);
                // The empty list replaces any earlier items.
                peer.setItems(Collections.emptyList());
                return;
            default:
                throw new IllegalStateException("No result handler " + index);
        }
    }
}
