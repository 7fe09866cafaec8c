package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheets open over an activity: each registers while it is started, and all can be asked to
 * close at once.
 */
public final class SheetRegistry {
    private final List<Dismissible> sheets = new ArrayList<>();

    public void register(Dismissible sheet) {
        sheets.add(sheet);
    }

    public void unregister(Dismissible sheet) {
        sheets.remove(sheet);
    }

    /** Asks each open sheet to close. */
    public void dismissAll() {
        for (Dismissible sheet : new ArrayList<>(sheets)) {
            sheet.onDismissRequest();
        }
    }
}
