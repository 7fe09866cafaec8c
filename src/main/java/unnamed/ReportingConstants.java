package unnamed;

/**
 * The name of the reporting code.
 */
public final class ReportingConstants {
    public static final String NAME = "ReportingConstants";

    private ReportingConstants() {
    }
}
