package unnamed;

/** The download manager's logger, handed on with an update. */
public interface FileGroupLogger {
}
