package unnamed;

/**
 * A reel's decor command: its element carries the decor (DecorExtension).
 */
public final class DecorCommand {
    public DefaultMessage command;
}
