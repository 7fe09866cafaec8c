package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A step that turns a value into the future of the next one. */
public interface FutureStep {
    ListenableFuture a(Object input);
}
