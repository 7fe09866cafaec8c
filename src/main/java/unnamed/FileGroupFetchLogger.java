package unnamed;

import java.util.function.Consumer;

/** Told the result of a file group's update: it is logged under the group's name. */
public final class FileGroupFetchLogger implements Consumer {
    private final String name;

    public FileGroupFetchLogger(FileGroupManager manager, GetFileGroupRequest request, String name, FileGroupUpdateKey destination) {
        this.name = name;
    }

    @Override
    public void accept(Object result) {
        Logger.d("FileGroupManager", "Got file group " + name);
    }
}
