package unnamed;

/** Tests on file groups: i, whether a group has its bookkeeping (has-bit 0x1). */
public final class FileGroupChecks {
    private FileGroupChecks() {
    }

    public static boolean i(StoredFileGroup group) {
        return (group.b & 0x1) != 0;
    }
}
