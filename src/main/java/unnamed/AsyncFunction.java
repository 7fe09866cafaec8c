package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Turns an input into a future of its result.
 */
public interface AsyncFunction {
    ListenableFuture process(Object input) throws IOException;
}
