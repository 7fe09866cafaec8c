package unnamed;

import java.util.function.Function;

/**
 * Merged mappers, picked by index: 5 an option name as a string, 15 the name of a chip.
 */
public final class TermMapper implements Function {
    private final int index;

    public TermMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 5:
                return String.valueOf(value);
            case 15:
                return FormattedStrings.toSpanned(((ChatItemProto) value).text).toString();
            default:
                throw new IllegalStateException("No term mapper " + index);
        }
    }
}
