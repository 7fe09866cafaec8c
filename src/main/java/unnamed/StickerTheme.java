package unnamed;

import java.util.Optional;

/**
 * A sticker theme: its title's string and the colour resources of its picker swatch and of the
 * sticker in its plain and selected states, with the none theme's slashed-circle icon and its inset.
 */
public final class StickerTheme {
    public final int title;
    public final int pickerColor;
    public final int backgroundColor;
    public final int textColor;
    public final int iconColor;
    public final int borderColor;
    public final int selectedBackgroundColor;
    public final int selectedTextColor;
    public final int selectedIconColor;
    public final int selectedBorderColor;
    public final Optional<Integer> slashIcon;
    public final Optional<Integer> slashIconInset;

    StickerTheme(StickerThemeBuilder builder) {
        title = builder.title;
        pickerColor = builder.pickerColor;
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
        iconColor = builder.iconColor;
        borderColor = builder.borderColor;
        selectedBackgroundColor = builder.selectedBackgroundColor;
        selectedTextColor = builder.selectedTextColor;
        selectedIconColor = builder.selectedIconColor;
        selectedBorderColor = builder.selectedBorderColor;
        slashIcon = builder.slashIcon;
        slashIconInset = builder.slashIconInset;
    }
}
