/*
 * Stores paired screens in a private preferences file, using each screen's id as the key and its
 * name as the value. Adding a screen with an id that is already stored replaces its name. Writes
 * go through apply, so they return before reaching disk. getScreens casts every stored value to
 * String, which holds only while add is the sole writer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The screens paired with a TV code, kept in the app's preferences: each id with its name.
 */
public final class PairedScreenStore {
    private final SharedPreferences preferences;

    public PairedScreenStore(Context context) {
        preferences = context.getSharedPreferences("mdx_paired_screens", Context.MODE_PRIVATE);
    }

    public void add(MdxScreen screen) {
        preferences.edit().putString(screen.id, screen.name).apply();
    }

    public MdxScreen find(String id) {
        // An id that was never stored, or was removed, gives null rather than a screen.
        String name = preferences.getString(id, null);
        return name == null ? null : new MdxScreen(id, name);
    }

    public List<MdxScreen> getScreens() {
        List<MdxScreen> screens = new ArrayList<>();
        // getAll gives no defined order, so the list order can differ between calls.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            screens.add(new MdxScreen(entry.getKey(), (String) entry.getValue()));
        }
        return screens;
    }

    public void remove(String id) {
        preferences.edit().remove(id).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
