package unnamed;

/** A log event about a file group: its name. */
public final class ashy {
    public final String groupName;

    public ashy(String groupName) {
        this.groupName = groupName;
    }
}
