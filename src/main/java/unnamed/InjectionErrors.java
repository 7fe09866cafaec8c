package unnamed;

/**
 * The messages of failed injections.
 */
public final class InjectionErrors {
    private InjectionErrors() {
    }

    /** The prefix, then the type of what was given, then the type that it was given for. */
    public static String wrongTypeMessage(Object given, Class target, String prefix) {
        return prefix + given.getClass().getName() + " for " + target.getName();
    }
}
