package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * Maps a response, picked by index: 7 gives a done future of the asset response, as an Optional.
 */
public final class ResponseMapper implements Function {
    private final int index;

    public ResponseMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object response) {
        switch (index) {
            case 7:
                return FutureFactory.completed(Optional.of(response));
            default:
                throw new IllegalStateException("No response mapper " + index);
        }
    }
}
