// Stand-in for the desugar library's companion of Consumer's default methods: andThen runs the
// first consumer and then the second on each value.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {
    }

    public static Consumer $default$andThen(Consumer first, Consumer then) {
        then.getClass();
        return value -> {
            first.accept(value);
            then.accept(value);
        };
    }
}
