/*
 * Wraps an optional continuation and reports whether it is a reload and whether that reload may be
 * cached; NONE holds nothing, so both checks return false for it.
 */
package unnamed;

public class ReloadContinuation implements ContinuationHolder {

    public static final ReloadContinuation NONE = new ReloadContinuation();

    public final OptionalValue continuation;

    private ReloadContinuation() {
        this.continuation = AbsentValue.INSTANCE;
    }

    public ReloadContinuation(ContinuationData continuation) {
        this.continuation = OptionalValue.of(continuation);
    }

    public final boolean isReload() {
        return this.continuation.isPresent() && ((ContinuationData) this.continuation.get()).getType() == ContinuationType.RELOAD;
    }

    public final boolean isReloadCachable() {
        // isReload() runs first, so get() is reached only when a value is present.
        return isReload() && ((ContinuationData) this.continuation.get()).isCacheable();
    }
}
