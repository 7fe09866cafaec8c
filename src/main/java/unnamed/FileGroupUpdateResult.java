package unnamed;

/** The result of a file group's update: the group (a). */
public final class FileGroupUpdateResult {
    public final StoredFileGroup a;

    public FileGroupUpdateResult(StoredFileGroup a) {
        this.a = a;
    }
}
