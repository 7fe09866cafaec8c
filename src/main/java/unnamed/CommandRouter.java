package unnamed;

/**
 * Routes the commands of list items; the suggested videos presenter only keeps it.
 */
public final class CommandRouter {
}
