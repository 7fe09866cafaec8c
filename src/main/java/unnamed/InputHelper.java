package unnamed;

/**
 * Helps with the stream setup's text input.
 */
public abstract class InputHelper {
    public InputView inputView;
}
