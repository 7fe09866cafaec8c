/*
 * Moves files through java.nio; the class has no instances.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Operations on files.
 */
public final class FileOps {
    private FileOps() {
    }

    public static void move(File from, File to) throws IOException {
        // REPLACE_EXISTING overwrites a file already at the destination instead of failing.
        Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
