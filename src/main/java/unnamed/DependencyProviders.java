/*
 * Keeps nine lazy providers taken by position from one varargs array, stored as Object so that
 * users cast each one back.
 */
package unnamed;

/**
 * The providers that a part of the overlay is made with, in the order it takes them.
 */
public final class DependencyProviders {
    public final Object firstDependency;
    public final Object secondDependency;
    public final Object thirdDependency;
    public final Object fourthDependency;
    public final Object fifthDependency;
    public final Object sixthDependency;
    public final Object seventhDependency;
    public final Object eighthDependency;
    public final Object ninthDependency;

    /**
     * Needs at least nine providers: fewer throws ArrayIndexOutOfBoundsException at the first
     * missing index, and any beyond the ninth are dropped.
     */
    public DependencyProviders(LazyProvider... providers) {
        firstDependency = providers[0];
        secondDependency = providers[1];
        thirdDependency = providers[2];
        fourthDependency = providers[3];
        fifthDependency = providers[4];
        sixthDependency = providers[5];
        seventhDependency = providers[6];
        eighthDependency = providers[7];
        ninthDependency = providers[8];
    }
}
