package unnamed;

/** A video segment's body: a strip of its frames, on the colour given. */
public final class FilmstripSegmentBody implements SegmentBody {
    private final int color;

    public FilmstripSegmentBody(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
