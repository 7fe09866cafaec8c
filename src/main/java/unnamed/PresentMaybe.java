package unnamed;

/** A value that is there: a. */
public final class PresentMaybe extends Maybe {
    public final Object a;

    public PresentMaybe(Object value) {
        this.a = value;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public Object c() {
        return a;
    }
}
