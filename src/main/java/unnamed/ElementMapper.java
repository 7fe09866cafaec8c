package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** Whether an element can be edited (case 5: it is a text). */
public final class ElementMapper implements Function {
    public ElementMapper(Object target, int index) {
        if (index != 5) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public Object apply(Object element) {
        return Optional.of(((ProjectElement) element).text != null);
    }
}
