package unnamed;

/** A provider whose get does its work anew on each call (the merged SwitchingValueSupplier). */
public interface ValueSupplier extends LazyProvider {
}
