package unnamed;

/**
 * The request mutators selected by index; index 2 is the default one of a continuation request,
 * which leaves the request as it is.
 */
public final class IndexedRequestMutator implements RequestMutator {
    public IndexedRequestMutator(int index) {
    }
}
