/*
 * A fixed-size, read-only List backed by an array. Both factories copy their input into a new
 * array, so later changes to the caller's array or list do not show here. The mutators inherited
 * from AbstractList throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list of sticker themes that can't be changed, in the order given.
 */
public final class StickerThemeList extends AbstractList<StickerTheme> {
    private final StickerTheme[] themes;

    private StickerThemeList(StickerTheme[] themes) {
        this.themes = themes;
    }

    public static StickerThemeList of(StickerTheme... themes) {
        return new StickerThemeList(themes.clone());
    }

    public static StickerThemeList copyOf(List<StickerTheme> themes) {
        return new StickerThemeList(themes.toArray(new StickerTheme[0]));
    }

    @Override
    public StickerTheme get(int index) {
        return themes[index];
    }

    @Override
    public int size() {
        return themes.length;
    }
}
