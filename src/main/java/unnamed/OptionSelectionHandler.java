package unnamed;

/**
 * Takes the option chosen, or its value.
 */
public interface OptionSelectionHandler {
    void selectOption(OptionModel option);

    void selectValue(String value);
}
