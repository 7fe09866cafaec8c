/*
 * Collects a chip's dimension resources and themes, and build copies them into a StickerThemeChip.
 * Border and shadow start on and can only be switched off. Themes default to an empty list, and
 * setThemes stores the given list without copying it.
 */
package unnamed;

import java.util.List;

/**
 * Builds a StickerThemeChip from dimension resources and its themes.
 */
public final class StickerThemeChipBuilder {
    int horizontalSize;
    int size;
    int padding;
    boolean border = true;
    boolean shadow = true;
    List<StickerTheme> themes = List.of();

    public void setHorizontalSize(int dimen) {
        horizontalSize = dimen;
    }

    public void setSize(int dimen) {
        size = dimen;
    }

    public void clearBorder() {
        border = false;
    }

    public void clearShadow() {
        shadow = false;
    }

    public void setPadding(int dimen) {
        padding = dimen;
    }

    public void setThemes(List<StickerTheme> themes) {
        this.themes = themes;
    }

    public StickerThemeChip build() {
        return new StickerThemeChip(this);
    }
}
