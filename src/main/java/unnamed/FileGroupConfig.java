package unnamed;

/**
 * A file group's configuration: its name (c), owner package (e), file count (j), build id (g) and
 * configuration version (q, has-bit 0x2000 in b).
 */
public final class FileGroupConfig {
    public int b;
    public String c;
    public String e;
    public int j;
    public long g;
    public FileGroupConfigVersion q;
}
