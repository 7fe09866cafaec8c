/*
 * Static factories that build EditorAction values from a title, icon, binding and visual element,
 * using either an icon resource id or a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** An event of the editor, sent by an action to the editor's EventDispatcher; also makes the actions. */
public class EditorEvent {
    public static EditorAction newIconAction(String title, int iconId, ActionBinding binding, VisualElement element, boolean enabled, ActionResult disabledResult, int flags) {
        // The Drawable slot stays null, so the icon comes only from iconId.
        return new EditorAction(title, iconId, null, binding, element, enabled, disabledResult);
    }

    public static EditorAction newDrawableAction(String title, Drawable icon, ActionBinding binding, VisualElement element, boolean enabled, ActionResult disabledResult, int flags) {
        // The icon id is 0 here, so the Drawable supplies the icon.
        return new EditorAction(title, 0, icon, binding, element, enabled, disabledResult);
    }

    public static EditorAction newSimpleIconAction(String title, int iconId, ActionBinding binding, VisualElement element) {
        // These actions are always enabled, so the disabled result is null.
        return new EditorAction(title, iconId, null, binding, element, true, null);
    }
}
