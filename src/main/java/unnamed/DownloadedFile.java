package unnamed;

import java.io.File;

/**
 * A file that a download wrote.
 */
public final class DownloadedFile {
    public final File file;

    public DownloadedFile(File file) {
        this.file = file;
    }
}
