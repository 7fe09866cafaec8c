/*
 * Holds the prompt sticker's nine theme attribute ids in one array; the class can't be
 * instantiated.
 */
package unnamed;

import anddea.youtube.R;

/**
 * The styled attributes of PromptStickerThemeChip, in the order of their ids.
 */
public final class PromptStickerStyleable {
    /**
     * A reader of these attributes finds each by its position here, so inserting an entry shifts
     * every one after it.
     */
    public static final int[] ATTRS = {
            R.attr.promptStickerBackgroundColor, R.attr.promptStickerButtonBackgroundColor,
            R.attr.promptStickerButtonTextColor, R.attr.promptStickerIconBackgroundColor,
            R.attr.promptStickerIconColor, R.attr.promptStickerPickerColor, R.attr.promptStickerTextColor,
            R.attr.promptStickerTextCursorColor, R.attr.promptStickerTextHintColor};

    private PromptStickerStyleable() {
    }
}
