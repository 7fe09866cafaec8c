/*
 * Reacts to each album value passed in: with index 1, it labels the album button in the host's
 * view with the album's display name, formatted with its name, then asks the media grid peer to
 * show that album.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

/** The album chosen (merged handler, case 1): the grid shows its media, the album button its name. */
public final class AlbumSelectionSubscriber implements Consumer<Object> {
    private final Object target;
    private final int index;

    public AlbumSelectionSubscriber(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        // A wrong index is caught only when the first value arrives, not when the subscriber is
        // made.
        if (index != 1) {
            throw new IllegalStateException("No album selection subscriber " + index);
        }
        MediaGridPeer peer = (MediaGridPeer) target;
        Album album = (Album) value;
        View view = peer.host.getView();
        ((TextView) view.findViewById(anddea.youtube.R.id.select_album_button))
                .setText(peer.context.getString(AlbumNames.displayNameRes(album), album.name));
        peer.showAlbum(album);
    }
}
