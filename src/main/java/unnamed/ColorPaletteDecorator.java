/*
 * Colors a title view, a body view (its text and its links) and a background view from a
 * ColorPalette, using fixed fallback colors for any value the palette does not mark as present.
 * The constructor stores its nine arguments unchanged, and apply() reads them on every call, so
 * one decorator can be applied again each time the palette changes. For each text target, a
 * non-null ColorStateList fallback takes precedence over the int fallback. equals, hashCode and
 * toString cover all nine fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public final class ColorPaletteDecorator {

    /**
     * Any of the three views may be null, and apply() then skips that target.
     */
    public final TextView titleView;
    public final TextView bodyView;
    public final View backgroundView;
    /**
     * Used only when fallbackTitleColorList is null; the body and link int fallbacks below follow
     * the same rule.
     */
    public final int fallbackTitleColor;

    public final ColorStateList fallbackTitleColorList;

    public final int fallbackBodyColor;

    public final ColorStateList fallbackBodyColorList;

    public final int fallbackLinkColor;

    public final ColorStateList fallbackLinkColorList;

    public ColorPaletteDecorator() {
        // Always throws a NullPointerException, because throwing null raises one; usable instances
        // come only from the nine-argument constructor.
        throw null;
    }

    public ColorPaletteDecorator(TextView titleView, TextView bodyView, View backgroundView, int fallbackTitleColor, ColorStateList fallbackTitleColorList, int fallbackBodyColor, ColorStateList fallbackBodyColorList, int fallbackLinkColor, ColorStateList fallbackLinkColorList) {
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.backgroundView = backgroundView;
        this.fallbackTitleColor = fallbackTitleColor;
        this.fallbackTitleColorList = fallbackTitleColorList;
        this.fallbackBodyColor = fallbackBodyColor;
        this.fallbackBodyColorList = fallbackBodyColorList;
        this.fallbackLinkColor = fallbackLinkColor;
        this.fallbackLinkColorList = fallbackLinkColorList;
    }

    // A palette color replaces the fallback only when its presence bit is set.
    public final void apply(ColorPalette palette) {
        // The bits of palette.presentFields are 2 for the title, 4 for the body text, 8 for links
        // and 1 for the background. A null palette counts as having no bits set, so every target
        // gets its fallback.
        TextView title = this.titleView;
        if (title != null) {
            ColorStateList titleColorList = this.fallbackTitleColorList;
            // When a list fallback exists, a present palette color is still set as a single int,
            // so it replaces the list's colors for every state; when the bit is clear, the whole
            // list is set again.
            if (titleColorList != null) {
                if (palette != null && (palette.presentFields & 2) != 0) {
                    title.setTextColor(palette.titleColor);
                } else {
                    title.setTextColor(titleColorList);
                }
            } else {
                // Example: with presentFields 2, the palette's titleColor replaces this fallback;
                // with presentFields 4, bit 2 is clear and the fallback stays.
                int titleColor = this.fallbackTitleColor;
                if (palette != null && (palette.presentFields & 2) != 0) {
                    titleColor = palette.titleColor;
                }
                title.setTextColor(titleColor);
            }
        }
        TextView body = this.bodyView;
        if (body != null) {
            ColorStateList bodyColorList = this.fallbackBodyColorList;
            if (bodyColorList != null) {
                if (palette != null && (palette.presentFields & 4) != 0) {
                    body.setTextColor(palette.bodyColor);
                } else {
                    body.setTextColor(bodyColorList);
                }
            } else {
                int bodyColor = this.fallbackBodyColor;
                if (palette != null && (palette.presentFields & 4) != 0) {
                    bodyColor = palette.bodyColor;
                }
                body.setTextColor(bodyColor);
            }
            // Link colors are set on the body view, so they are applied only when bodyView is
            // non-null.
            ColorStateList linkColorList = this.fallbackLinkColorList;
            if (linkColorList != null) {
                if (palette != null && (palette.presentFields & 8) != 0) {
                    body.setLinkTextColor(palette.linkColor);
                } else {
                    body.setLinkTextColor(linkColorList);
                }
            } else {
                int linkColor = this.fallbackLinkColor;
                if (palette != null && (palette.presentFields & 8) != 0) {
                    linkColor = palette.linkColor;
                }
                body.setLinkTextColor(linkColor);
            }
        }
        View background = this.backgroundView;
        if (background != null) {
            // No background fallback field exists, so without bit 1 the color is 0, which is fully
            // transparent in ARGB; toString reports this as fallbackBackgroundColor=0.
            int backgroundColor = 0;
            if (palette != null && (palette.presentFields & 1) != 0) {
                backgroundColor = palette.backgroundColor;
            }
            background.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ColorPaletteDecorator) {
            ColorPaletteDecorator other = (ColorPaletteDecorator) obj;
            // Views and color lists are compared with equals, and null matches only null; ints are
            // compared directly.
            return (this.titleView == null ? other.titleView == null : this.titleView.equals(other.titleView))
                    && (this.bodyView == null ? other.bodyView == null : this.bodyView.equals(other.bodyView))
                    && (this.backgroundView == null ? other.backgroundView == null : this.backgroundView.equals(other.backgroundView))
                    && this.fallbackTitleColor == other.fallbackTitleColor
                    && (this.fallbackTitleColorList == null ? other.fallbackTitleColorList == null : this.fallbackTitleColorList.equals(other.fallbackTitleColorList))
                    && this.fallbackBodyColor == other.fallbackBodyColor
                    && (this.fallbackBodyColorList == null ? other.fallbackBodyColorList == null : this.fallbackBodyColorList.equals(other.fallbackBodyColorList))
                    && this.fallbackLinkColor == other.fallbackLinkColor
                    && (this.fallbackLinkColorList == null ? other.fallbackLinkColorList == null : this.fallbackLinkColorList.equals(other.fallbackLinkColorList));
        }

        return false;
    }

    @Override
    public final int hashCode() {

        TextView title = this.titleView;
        int titleHash = title == null ? 0 : title.hashCode();
        TextView body = this.bodyView;
        int bodyHash = body == null ? 0 : body.hashCode();
        View background = this.backgroundView;
        int backgroundHash = background == null ? 0 : background.hashCode();
        ColorStateList titleColorList = this.fallbackTitleColorList;
        int titleColorListHash = titleColorList == null ? 0 : titleColorList.hashCode();
        ColorStateList bodyColorList = this.fallbackBodyColorList;
        int bodyColorListHash = bodyColorList == null ? 0 : bodyColorList.hashCode();
        ColorStateList linkColorList = this.fallbackLinkColorList;
        int linkColorListHash = linkColorList == null ? 0 : linkColorList.hashCode();
        // Folds the nine fields in the same order that equals checks them: the three views, then
        // each int fallback followed by its list. Null references contribute 0, and the hash is
        // multiplied between steps, so equal decorators get equal hashes.
        int hash = (((((titleHash ^ 1000003) * 1000003 ^ bodyHash) * 1000003 ^ backgroundHash) * -721379959 ^ this.fallbackTitleColor) * 1000003);
        hash = ((hash ^ titleColorListHash) * 1000003 ^ this.fallbackBodyColor) * 1000003;
        hash = ((hash ^ bodyColorListHash) * 1000003 ^ this.fallbackLinkColor) * 1000003;
        return hash ^ linkColorListHash;
    }

    @Override
    public final String toString() {

        ColorStateList linkColorList = this.fallbackLinkColorList;
        ColorStateList bodyColorList = this.fallbackBodyColorList;
        ColorStateList titleColorList = this.fallbackTitleColorList;
        View background = this.backgroundView;

        TextView body = this.bodyView;
        // String.valueOf writes a null view or list as "null" instead of throwing.
        String titleText = String.valueOf(this.titleView);
        String bodyText = String.valueOf(body);
        String backgroundText = String.valueOf(background);
        String titleColorListText = String.valueOf(titleColorList);
        String bodyColorListText = String.valueOf(bodyColorList);
        String linkColorListText = String.valueOf(linkColorList);
        int titleColor = this.fallbackTitleColor;
        int bodyColor = this.fallbackBodyColor;
        StringBuilder sb = new StringBuilder("BasicColorPaletteDecorator{title=");
        sb.append(titleText);
        sb.append(", body=");
        sb.append(bodyText);
        sb.append(", background=");
        sb.append(backgroundText);
        sb.append(", fallbackBackgroundColor=0, fallbackTitleColor=");
        sb.append(titleColor);
        sb.append(", fallbackTitleColorList=");
        sb.append(titleColorListText);
        sb.append(", fallbackBodyColor=");
        sb.append(bodyColor);
        sb.append(", fallbackBodyColorList=");
        sb.append(bodyColorListText);
        sb.append(", fallbackLinkColor=");
        sb.append(this.fallbackLinkColor);
        sb.append(", fallbackLinkColorList=");
        sb.append(linkColorListText);
        sb.append("}");
        return sb.toString();
    }
}
