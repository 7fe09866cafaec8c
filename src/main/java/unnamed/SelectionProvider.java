/*
 * Reads the device's media through a ContentResolver, taking each MediaStore row as a
 * DeviceLocalFile that holds its content uri, kind, duration and album name. listMedia reads one
 * table or both, filtered to the album when one is given, then orders the merged rows by id.
 * mediaByAlbum groups that unfiltered list by album.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Reads the device's media from MediaStore: videos (media type 0), images (1) or both (3), newest
 * first, of one album when one is given.
 */
public final class SelectionProvider {
    private final ContentResolver resolver;

    public SelectionProvider(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public List<DeviceLocalFile> listMedia(int mediaType, Optional album) {
        List<DeviceLocalFile> items = new ArrayList<>();
        // Any type but 1 reads videos and any type but 0 reads images, so 3 reads both, as does
        // any other value.
        if (mediaType != 1) {
            read(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, album, items);
        }
        if (mediaType != 0) {
            read(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, album, items);
        }
        // Each table comes back already ordered by id, but the two are appended one after the
        // other. This sort orders the whole list by the id at the end of each uri, highest first.
        items.sort((a, b) -> Long.compare(ContentIds.of(b), ContentIds.of(a)));
        return items;
    }

    /** The media of each album, by its name. */
    public Map<String, List<DeviceLocalFile>> mediaByAlbum(int mediaType) {
        Map<String, List<DeviceLocalFile>> albums = new LinkedHashMap<>();
        for (DeviceLocalFile item : listMedia(mediaType, Optional.empty())) {
            // The LinkedHashMap keeps albums in the order their newest item comes in the sorted
            // list.
            albums.computeIfAbsent(item.album, a -> new ArrayList<>()).add(item);
        }
        return albums;
    }

    private void read(Uri table, boolean video, Optional album, List<DeviceLocalFile> into) {
        String[] columns = video
                ? new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DURATION}
                : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // With no album, the selection and its arguments stay null and every row is read.
        String where = album.isPresent() ? MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " = ?" : null;
        String[] args = album.isPresent() ? new String[] {(String) album.get()} : null;
        try (Cursor cursor = resolver.query(table, columns, where, args, MediaStore.MediaColumns._ID + " DESC")) {
            // A null cursor adds nothing.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is the row id appended to the table's uri and column 1 the album name;
                // column 2, the duration, is queried only for videos, and images get 0.
                into.add(new DeviceLocalFile(Uri.withAppendedPath(table, String.valueOf(cursor.getLong(0))), video,
                        video ? cursor.getLong(2) : 0, cursor.getString(1)));
            }
        }
    }

    /** The row id at the end of a media uri. */
    static final class ContentIds {
        static long of(DeviceLocalFile item) {
            // A last path segment that isn't a number throws NumberFormatException.
            return Long.parseLong(item.uri.getLastPathSegment());
        }
    }
}
