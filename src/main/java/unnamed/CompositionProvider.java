package unnamed;

/** Gives the composition of the project now, or null without one. */
public interface CompositionProvider {
    CompositionState current();
}
