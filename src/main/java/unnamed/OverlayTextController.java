package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

/**
 * The ads' learn more button: whether it shows, is enabled, its alpha and text, as the ad gives
 * them; a tap on its icon is published (clicks).
 */
public final class OverlayTextController {
    public final EventSubject visibilityChanges = EventSubject.withInitialValue(false);
    public final EventSubject enabledChanges = EventSubject.withInitialValue(true);
    public final EventSubject alphaChanges = EventSubject.withInitialValue(1f);
    public final EventSubject textChanges = EventSubject.withInitialValue("");
    public final EventSubject clicks = new EventSubject();
    public Object iconView;
    public Object textView;

    public void bindIcon(TouchImageView icon) {
        iconView = icon;
        icon.setOnClickListener(clicks::publish);
        visibilityChanges.subscribe(visible -> icon.setVisibility((Boolean) visible ? View.VISIBLE : View.GONE));
    }

    public boolean hasIconView() {
        return iconView != null;
    }

    public boolean hasTextView() {
        return textView != null;
    }
}
