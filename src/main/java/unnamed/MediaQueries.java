package unnamed;

/** The media queries' logging root. */
public final class MediaQueries {
    public static final InnertubeCommand rootElement = InnertubeCommand.defaultInstance;

    private MediaQueries() {
    }
}
