package unnamed;

import java.util.function.Consumer;

/** Gives its subscriber values, then its end or its failure. */
public interface FlowPublisher {
    DisposableHandle subscribe(Consumer onNext, Consumer<Throwable> onError, Runnable onComplete);
}
