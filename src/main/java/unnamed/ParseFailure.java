package unnamed;

/**
 * A response of the server that could not be read.
 */
public class ParseFailure extends Exception {
    public final HttpResponses response;

    public ParseFailure(HttpResponses response) {
        super("Unreadable response");
        this.response = response;
    }
}
