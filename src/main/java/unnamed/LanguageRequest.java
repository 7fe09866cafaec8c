package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A request for the voice languages, answered with the list of them.
 */
public final class LanguageRequest {
    private final ListenableFuture answer;

    public LanguageRequest(ListenableFuture answer) {
        this.answer = answer;
    }

    public ListenableFuture asFuture() {
        return answer;
    }
}
