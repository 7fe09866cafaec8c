package unnamed;

/** Where a file group's update is kept while it runs: its key (a_2). */
public final class FileGroupUpdateKey {
    public final String a_2;

    private FileGroupUpdateKey(String key) {
        this.a_2 = key;
    }

    public static FileGroupUpdateKey b(String groupName) {
        return new FileGroupUpdateKey("file_group:" + groupName);
    }
}
