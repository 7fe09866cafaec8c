package unnamed;

/**
 * A response of the server that was not a success.
 */
public class ServerFailure extends Exception {
    public final HttpResponses response;

    public ServerFailure(HttpResponses response) {
        super("Server answered " + response.statusCode);
        this.response = response;
    }
}
