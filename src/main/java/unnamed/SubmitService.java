package unnamed;

/**
 * Submits typed texts to the server.
 */
public interface SubmitService {
    SubmitRequest newRequest();

    void submit(SubmitRequest request, DialogCallback callback);
}
