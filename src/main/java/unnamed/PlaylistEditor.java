package unnamed;

/**
 * Edits one playlist at a time through the playlist service: the playlist that is open, to which
 * videos are added.
 */
public final class PlaylistEditor {
    private final PlaylistService service;
    public String playlistId;

    public PlaylistEditor(PlaylistService service) {
        this.service = service;
    }

    public void open(String playlistId) {
        this.playlistId = playlistId;
    }

    public void add(PlaylistVideo video) {
        service.addVideo(playlistId, video);
    }
}
