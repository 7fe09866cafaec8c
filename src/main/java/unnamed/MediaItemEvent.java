package unnamed;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

/** A tap on an item of the media grid. */
public final class MediaItemEvent {
    public final DeviceLocalFile item;

    public MediaItemEvent(DeviceLocalFile item) {
        this.item = item;
    }
}
