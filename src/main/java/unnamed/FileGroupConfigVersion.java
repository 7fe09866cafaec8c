package unnamed;

/** The version of a file group's configuration; a is the default. */
public final class FileGroupConfigVersion {
    public static final FileGroupConfigVersion a = new FileGroupConfigVersion();
}
