/*
 * showSnackbarMessage takes an int resource identifier, while showErrorSnackbar takes literal
 * message text.
 */
package unnamed;

/**
 * Shows errors and messages.
 */
public interface ErrorListener {
    void showGenericError();

    void showErrorSnackbar(String message);

    void showSnackbarMessage(int messageRes);

    void showVerticalOnlySnackbar();
}
