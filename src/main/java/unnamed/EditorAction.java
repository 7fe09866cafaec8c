package unnamed;

import android.graphics.drawable.Drawable;

/** An action of the action bar: its title, icon, handler, logging element, and whether it is enabled (if not, what a tap shows). */
public final class EditorAction {
    public final String title;
    public final int iconId;
    public final Drawable icon;
    public final ActionBinding binding;
    public final VisualElement element;
    public final boolean enabled;
    public final ActionResult disabledResult;

    EditorAction(String title, int iconId, Drawable icon, ActionBinding binding, VisualElement element, boolean enabled, ActionResult disabledResult) {
        this.title = title;
        this.iconId = iconId;
        this.icon = icon;
        this.binding = binding;
        this.element = element;
        this.enabled = enabled;
        this.disabledResult = disabledResult;
    }
}
