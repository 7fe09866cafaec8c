package unnamed;

/** A download quality: its number and the video height it stands for (0 audio only, -1 none). */
public enum FormatType {
    UNKNOWN_FORMAT_TYPE(0, -1),
    AUDIO_ONLY(1, 0),
    LD(2, 144),
    SD(3, 360),
    HD(4, 720),
    HD_1080(5, 1080);

    public final int number;
    final int formatId;

    FormatType(int number, int formatId) {
        this.number = number;
        this.formatId = formatId;
    }

    /** Null for an unknown number. */
    public static FormatType forNumber(int number) {
        for (FormatType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
