package unnamed;

import java.util.Optional;

/**
 * The window of a reel's page, while there is one: a reel's overlay shows or hides its system bars.
 */
public interface FullscreenController {
    Optional getController();
}
