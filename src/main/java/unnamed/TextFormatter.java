package unnamed;

/**
 * How the app formats texts of the server, given to those that format them.
 */
public final class TextFormatter {
}
