package unnamed;

/** Tests on file groups: i, whether a group has its bookkeeping (has-bit 0x1). */
public final class txb {
    private txb() {
    }

    public static boolean i(unh group) {
        return (group.b & 0x1) != 0;
    }
}
