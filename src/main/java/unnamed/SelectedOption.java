package unnamed;

/**
 * The option chosen in one list of a time range.
 */
public final class SelectedOption {
    public final int list;
    public final int index;

    public SelectedOption(int list, int index) {
        this.list = list;
        this.index = index;
    }
}
