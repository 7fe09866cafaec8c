package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The film strip of the video's frames, shown while scrubbing; a new video clears it.
 */
public final class FilmStripController {
    public final List<Object> frames = new ArrayList<>();

    public void clear() {
        frames.clear();
    }
}
