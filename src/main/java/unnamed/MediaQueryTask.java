/*
 * Each call runs the provider's listMedia for the type and album fixed at construction, so every
 * run of the same task queries the same album. An empty Optional is passed on as it is.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Reads the grid's media off the main thread. */
public final class MediaQueryTask implements Callable {
    private final SelectionProvider provider;
    private final int mediaType;
    private final Optional album;

    public MediaQueryTask(boolean multiSelect, SelectionProvider provider, int mediaType, Optional album, DeviceLocalFile localFile, int kind) {
        this.provider = provider;
        this.mediaType = mediaType;
        this.album = album;
    }

    @Override
    public Object call() {
        return provider.listMedia(mediaType, album);
    }
}
