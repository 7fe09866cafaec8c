package unnamed;

import java.util.Set;

/**
 * Chooses the start of the time ranges of its entries, showing the value in its label.
 */
public abstract class RangeSelector {
    public Object label;
    public int selectedValue;
    public Set entries;

    public abstract void onOptionChanged(Object rangeKey, SelectedOption option);
}
