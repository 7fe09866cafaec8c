package unnamed;

import java.io.File;

/**
 * A file moved from one place to another.
 */
public final class FileMove {
    public final File source;
    public final File destination;

    public FileMove(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }
}
