package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The albums of the device's media of a type: all media first, then each album with media of it;
 * the album chosen, and whether the album picker shows.
 */
public final class AlbumRepository {
    /** The albums each media type had at its last load. */
    public static final Map<Integer, FixedList> albumsByMediaType = new HashMap<>();
    public final EventSubject selection = new EventSubject();
    private final EventSubject albums = new EventSubject();
    private final EventSubject pickerShown = EventSubject.withInitialValue(false);
    private final SelectionProvider provider;
    private int mediaType = -1;

    public AlbumRepository(SelectionProvider provider) {
        this.provider = provider;
    }

    public void load(int mediaType, String pageToken, Optional extra) {
        this.mediaType = mediaType;
        List<Album> list = new ArrayList<>();
        list.add(new Album(null));
        for (String name : provider.mediaByAlbum(mediaType).keySet()) {
            list.add(new Album(name));
        }
        albumsByMediaType.put(mediaType, new FixedList(list));
        albums.publish(list);
        if (selection.getValue() == null) {
            selection.publish(list.get(0));
        }
    }

    /** Loads the last media type's albums again. */
    public void refresh() {
        if (mediaType >= 0) {
            load(mediaType, null, Optional.empty());
        }
    }

    public EventStream albumChanges() {
        return albums.asStream();
    }

    public EventStream pickerVisibility() {
        return pickerShown.asStream();
    }

    public void setPickerShown(boolean shown) {
        pickerShown.publish(shown);
    }
}
