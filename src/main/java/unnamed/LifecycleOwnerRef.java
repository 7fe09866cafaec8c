package unnamed;

/** The lifecycle owner that a pager's adapter or controller is handed; it calls none of its members. */
public final class LifecycleOwnerRef {
}
