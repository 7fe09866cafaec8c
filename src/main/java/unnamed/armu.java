package unnamed;

/** A value that is there: a. */
public final class armu extends armp {
    public final Object a;

    public armu(Object value) {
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
