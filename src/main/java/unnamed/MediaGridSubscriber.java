package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;

/**
 * The media grid's album subscriptions (merged handler): 17 the albums loaded, 18 the picker shown
 * (the album list over the grid), 19 the header's album button enabled with more than one album, 20 the
 * album button marked while the picker shows.
 */
public final class MediaGridSubscriber implements Consumer<Object> {
    private final Object target;
    private final int index;

    public MediaGridSubscriber(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 17:
                ((MediaGridPeer) target).albumList = (List) value;
                return;
            case 18:
                MediaGridPeer peer = (MediaGridPeer) target;
                peer.gridContainer.setVisibility((Boolean) value ? View.INVISIBLE : View.VISIBLE);
                if ((Boolean) value) {
                    AlbumPicker.show(peer.context, peer.albums, peer.albumList);
                }
                return;
            case 19:
                ((View) target).findViewById(anddea.youtube.R.id.select_album_button).setEnabled(((List) value).size() > 1);
                return;
            case 20:
                ((TextView) target).setActivated((Boolean) value);
                return;
            default:
                throw new IllegalStateException("No media grid subscriber " + index);
        }
    }
}
