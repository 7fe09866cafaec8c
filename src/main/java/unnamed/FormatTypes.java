package unnamed;

/** Format type helpers. */
public final class FormatTypes {
    private FormatTypes() {
    }

    /** The video height that the type stands for (0 for audio only), or the default for none. */
    public static int toFormatId(FormatType type, int defaultId) {
        return type.formatId < 0 ? defaultId : type.formatId;
    }
}
