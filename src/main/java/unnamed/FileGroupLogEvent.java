package unnamed;

/** A log event about a file group: its name. */
public final class FileGroupLogEvent {
    public final String groupName;

    public FileGroupLogEvent(String groupName) {
        this.groupName = groupName;
    }
}
