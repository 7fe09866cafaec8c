package unnamed;

/**
 * What a request got: a result, or the error that it failed with.
 */
public abstract class NetworkResponse {
    public Object value;
    public Object error;

    public abstract boolean isSuccess();

    public abstract boolean isFailure();
}
