package unnamed;

/** Loads a screen's content from URIs. */
public final class ScreenLoader {
    public final UriFetcher fetcher;

    public ScreenLoader(UriFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
