package unnamed;

/** The names albums are shown by. */
public final class AlbumNames {
    private AlbumNames() {
    }

    /** The string of the album's name: all media, or the device album's own (R.string.album_name, %s). */
    public static int displayNameRes(Album album) {
        return album.name == null ? anddea.youtube.R.string.all_media_album_display_name : anddea.youtube.R.string.album_name;
    }
}
