package unnamed;

/** A handle on a component of the native composition library (a listener or option set); read only by native code. */
public final class ComponentHandle {
}
