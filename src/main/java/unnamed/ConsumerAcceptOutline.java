package unnamed;

import java.util.function.Consumer;

/**
 * The outlined platform call of a consumer case: the value, as a consumer, is handed the target.
 */
public final class ConsumerAcceptOutline {
    private ConsumerAcceptOutline() {
    }

    public static Consumer m(Object value) {
        return (Consumer) value;
    }

    public static void m(Consumer consumer, Object target) {
        consumer.accept(target);
    }
}
