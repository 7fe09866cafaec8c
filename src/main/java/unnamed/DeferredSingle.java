package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * For each subscriber, the single that the function makes of a resource from the supplier; the
 * resource is released once the single has given its value or failure.
 */
public final class DeferredSingle extends SingleResult {
    public DeferredSingle(Supplier resources, Function singles, Consumer release) {
        super((success, error) -> {
            Object resource = resources.get();
            return ((SingleResult) singles.apply(resource)).subscribe(value -> {
                release.accept(resource);
                success.accept(value);
            }, e -> {
                release.accept(resource);
                error.accept((Throwable) e);
            });
        });
    }
}
