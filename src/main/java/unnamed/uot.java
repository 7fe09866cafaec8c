package unnamed;

/** Where a file group's update is kept while it runs: its key (a_2). */
public final class uot {
    public final String a_2;

    private uot(String key) {
        this.a_2 = key;
    }

    public static uot b(String groupName) {
        return new uot("file_group:" + groupName);
    }
}
