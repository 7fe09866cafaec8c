package unnamed;

/** A source of a file (its URL) to be vetted. */
public final class FileSource {
    public final String url;

    public FileSource(String url) {
        this.url = url;
    }
}
