/*
 * Holds two values of any type, fixed once built.
 */
package unnamed;

/** A pair of values. */
public final class DialogTextPair {
    public final Object a;
    public final Object b;

    public DialogTextPair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
