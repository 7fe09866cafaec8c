package unnamed;

/**
 * What a dialog's action performs.
 */
public interface DialogActionTarget {
    void perform();
}
