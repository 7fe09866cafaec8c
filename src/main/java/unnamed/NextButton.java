package unnamed;

/**
 * The camera's button that goes on to the editor.
 */
public interface NextButton {
    void show();

    void reset();
}
