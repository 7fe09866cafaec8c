package unnamed;

/** A value that may be absent. */
public class armp {
    /** The absent value. */
    static final armp ABSENT = new armp();

    armp() {
    }

    /** The value given, which must not be null. */
    public static armp l(Object value) {
        value.getClass();
        return new armu(value);
    }

    public boolean h() {
        return false;
    }

    public Object c() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
