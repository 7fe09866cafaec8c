package unnamed;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

/** A long press on an item of the media grid, which opens it to be looked at. */
public final class MediaPreviewEvent {
    public final DeviceLocalFile item;

    public MediaPreviewEvent(DeviceLocalFile item) {
        this.item = item;
    }
}
