package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A request error with its packed details; a plain error brought in has none.
 */
public class DetailedRequestError extends RequestError {
    public final List<PackedMessage> details = new ArrayList<>();

    public DetailedRequestError(RequestError error) {
        super(error.getMessage());
    }

    public List<PackedMessage> getDetails() {
        return details;
    }
}
