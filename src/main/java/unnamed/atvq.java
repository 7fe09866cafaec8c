package unnamed;

/** The version of a file group's configuration; a is the default. */
public final class atvq {
    public static final atvq a = new atvq();
}
