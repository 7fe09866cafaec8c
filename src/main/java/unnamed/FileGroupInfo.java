package unnamed;

/** What is known of a file group, in the list of groups. */
public final class FileGroupInfo {
    public final String name;
    public final String owner;
    public final int fileCount;
    public final FileGroupConfigVersion version;
    public final boolean downloaded;
    public final long buildId;

    FileGroupInfo(String name, String owner, int fileCount, FileGroupConfigVersion version, boolean downloaded, long buildId) {
        this.name = name;
        this.owner = owner;
        this.fileCount = fileCount;
        this.version = version;
        this.downloaded = downloaded;
        this.buildId = buildId;
    }
}
