/*
 * Collects a sticker theme's title string and nine colour resource ids through setters, and build
 * copies them into a StickerTheme. The int fields start at zero, so any setter left uncalled
 * leaves that id as zero in the theme. slashIcon and slashIconInset have no setters; callers
 * assign these public fields directly. Because build copies the current values, later changes to
 * the builder do not alter a theme already built.
 */
package unnamed;

import java.util.Optional;

/**
 * Builds a StickerTheme from resource ids; the slashed-circle icon and its inset are absent unless
 * set.
 */
public final class StickerThemeBuilder {
    int title;
    int pickerColor;
    int backgroundColor;
    int textColor;
    int iconColor;
    int borderColor;
    int selectedBackgroundColor;
    int selectedTextColor;
    int selectedIconColor;
    int selectedBorderColor;
    public Optional<Integer> slashIcon = Optional.empty();
    public Optional<Integer> slashIconInset = Optional.empty();

    public void setTitle(int title) {
        this.title = title;
    }

    public void setPickerColor(int color) {
        pickerColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setIconColor(int color) {
        iconColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setSelectedIconColor(int color) {
        selectedIconColor = color;
    }

    public void setSelectedBorderColor(int color) {
        selectedBorderColor = color;
    }

    public StickerTheme build() {
        return new StickerTheme(this);
    }
}
