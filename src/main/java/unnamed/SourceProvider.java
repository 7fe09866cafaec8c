package unnamed;

/**
 * Gives the source of a typed text.
 */
public interface SourceProvider {
    int getSource();
}
