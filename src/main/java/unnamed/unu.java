package unnamed;

/** A source of a file (its URL) to be vetted. */
public final class unu {
    public final String url;

    public unu(String url) {
        this.url = url;
    }
}
