package unnamed;

/** The result of a file group's update: the group (a). */
public final class umf {
    public final unh a;

    public umf(unh a) {
        this.a = a;
    }
}
