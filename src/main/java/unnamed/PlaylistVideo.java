package unnamed;

/**
 * A video of a playlist: its id and title.
 */
public final class PlaylistVideo {
    public final String id;
    public final String title;

    public PlaylistVideo(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
