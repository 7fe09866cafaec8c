package unnamed;

/**
 * A text input that can put its keyboard away.
 */
public interface InputView {
    void hideKeyboard();
}
