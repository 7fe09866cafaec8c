/*
 * Lets one listener class serve several header buttons of the grid. The index given at
 * construction picks which MediaGridPeer action a tap runs. The target must be a MediaGridPeer, or
 * the cast fails on the first tap.
 */
package unnamed;

import android.view.View;

/** The media grid's header taps (merged handler): 0 camera, 2 and 4 close, 3 album picker. */
public final class MediaGridClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public MediaGridClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MediaGridPeer peer = (MediaGridPeer) target;
        switch (index) {
            case 0:
                peer.openCamera();
                return;
            case 2:
            case 4:
                peer.close();
                return;
            case 3:
                peer.albums.setPickerShown(true);
                return;
            default:
                // Any other index, 1 included, throws on tap.
                throw new IllegalStateException("No media grid click listener " + index);
        }
    }
}
