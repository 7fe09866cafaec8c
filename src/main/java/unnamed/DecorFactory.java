package unnamed;

/**
 * Makes a reel's decor, whose interactions go to the source given.
 */
public interface DecorFactory {
    ReelDecor createDecor(InteractionLoggerProvider source);
}
