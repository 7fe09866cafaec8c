/*
 * Routes the grid's view events to its MediaGridPeer, choosing the action by the index fixed at
 * construction. The event's class must match that index: index 6 casts the event to MediaItemEvent
 * and index 7 to MediaPreviewEvent, so a mismatch fails with a ClassCastException.
 */
package unnamed;

import android.content.Intent;

/** The media grid's view events (merged handler): 6 an item tapped, 7 previewed, 8 more access asked. */
public final class MediaGridEventHandler implements HandlerBinding {
    private final Object target;
    private final int index;

    public MediaGridEventHandler(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void handle(Object event) {
        MediaGridPeer peer = (MediaGridPeer) target;
        switch (index) {
            case 6:
                peer.toggle(((MediaItemEvent) event).item);
                return;
            case 7:
                // The item's uri is opened through the host fragment with a generic view intent.
                peer.host.startActivity(new Intent(Intent.ACTION_VIEW, ((MediaPreviewEvent) event).item.uri));
                return;
            case 8:
                // Asks for both the video and the image read permissions at once, with request
                // code 0.
                peer.host.requestPermissions(new String[] {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}, 0);
                return;
            default:
                throw new IllegalStateException("No media grid event handler " + index);
        }
    }
}
