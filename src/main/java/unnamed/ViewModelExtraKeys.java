package unnamed;

/**
 * The keys of view model extras.
 */
public final class ViewModelExtraKeys {
    /** The arguments that view models are made with. */
    public static final Object DEFAULT_ARGS = "DEFAULT_ARGS";

    private ViewModelExtraKeys() {
    }
}
