package unnamed;

/**
 * The part of the app that an error is logged under.
 */
public enum LogCategory {
    account
}
