package unnamed;

/** A value that may be absent. */
public class Maybe {
    /** The absent value. */
    static final Maybe ABSENT = new Maybe();

    Maybe() {
    }

    /** The value given, which must not be null. */
    public static Maybe l(Object value) {
        value.getClass();
        return new PresentMaybe(value);
    }

    public boolean h() {
        return false;
    }

    public Object c() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
