package unnamed;

import java.util.List;

/**
 * The sticker theme chip: its width, size and padding as dimension resources, whether it has a border
 * and a shadow, and the themes it offers.
 */
public final class StickerThemeChip {
    public final int horizontalSize;
    public final int size;
    public final int padding;
    public final boolean border;
    public final boolean shadow;
    public final List<StickerTheme> themes;

    StickerThemeChip(StickerThemeChipBuilder builder) {
        horizontalSize = builder.horizontalSize;
        size = builder.size;
        padding = builder.padding;
        border = builder.border;
        shadow = builder.shadow;
        themes = builder.themes;
    }

    public static StickerThemeChipBuilder builder() {
        return new StickerThemeChipBuilder();
    }
}
