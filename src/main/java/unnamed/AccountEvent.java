package unnamed;

/**
 * An event of an account.
 */
public interface AccountEvent {
}
