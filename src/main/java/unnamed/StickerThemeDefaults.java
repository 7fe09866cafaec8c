/*
 * Builds, once when the class is first initialized, a fixed palette of eleven sticker color themes
 * and one theme chip configuration that carries that palette. Each theme comes from its own
 * StickerThemeBuilder, which receives a title string resource, a picker swatch color and eight
 * color resources for the normal and selected states of background, text, icon and border. The
 * themes are collected in a set order into a StickerThemeList, and then a chip builder receives
 * dimension resources, cleared border and shadow, and a copy of that list. Because the chip copies
 * the list, the list has to be assigned first; both static fields are set only inside the static
 * block.
 */
package unnamed;

import anddea.youtube.R;

import java.util.Optional;

public final class StickerThemeDefaults {
    /**
     * Ordered palette holding the eleven themes built below, passed to StickerThemeList.of in the
     * order none, white, black, red, orange, yellow, royal blue, sky blue, purple, green, teal.
     */
    public static final StickerThemeList themes;
    /**
     * Chip configuration built last in the static block, after themes exists, from
     * StickerThemeList.copyOf(themes) rather than from the themes field itself.
     */
    public static final StickerThemeChip themeChip;

    static {
        // "None" theme: transparent colors with a slashed-circle icon on the chip
        StickerThemeBuilder noneBuilder = new StickerThemeBuilder();
        // Every builder in this block is given a title string resource, a picker color and the
        // same eight state setters. Each selected-state color is the same resource as its
        // unselected counterpart, so within these themes the selected state shows no color change.
        noneBuilder.setTitle(R.string.sticker_theme_none);
        // For the none theme the picker swatch uses its own resource, sticker_picker_color_none,
        // while all eight state colors use sticker_color_none.
        noneBuilder.setPickerColor(R.color.sticker_picker_color_none);
        noneBuilder.setBackgroundColor(R.color.sticker_color_none);
        noneBuilder.setTextColor(R.color.sticker_color_none);
        noneBuilder.setIconColor(R.color.sticker_color_none);
        noneBuilder.setBorderColor(R.color.sticker_color_none);
        noneBuilder.setSelectedBackgroundColor(R.color.sticker_color_none);
        noneBuilder.setSelectedTextColor(R.color.sticker_color_none);
        noneBuilder.setSelectedIconColor(R.color.sticker_color_none);
        noneBuilder.setSelectedBorderColor(R.color.sticker_color_none);
        // The icon and its inset are assigned straight to Optional fields instead of through
        // setters. No other builder in this block touches these fields, so the other ten themes
        // keep whatever value a new StickerThemeBuilder starts with.
        noneBuilder.slashIcon = Optional.of(R.drawable.yt_outline_slash_circle_right_black_24);
        noneBuilder.slashIconInset = Optional.of(R.dimen.sticker_theme_chip_slash_icon_inset);
        // The none theme is built here and held in a local variable until the list is assembled
        // after the last theme.
        StickerTheme noneTheme = noneBuilder.build();

        // White differs from the themes after it: its picker color resource is also used for all
        // eight state colors, so there is no separate sticker_background_color resource for white.
        StickerThemeBuilder whiteBuilder = new StickerThemeBuilder();
        whiteBuilder.setTitle(R.string.sticker_theme_white);
        whiteBuilder.setPickerColor(R.color.sticker_picker_color_white);
        whiteBuilder.setBackgroundColor(R.color.sticker_picker_color_white);
        whiteBuilder.setTextColor(R.color.sticker_picker_color_white);
        whiteBuilder.setIconColor(R.color.sticker_picker_color_white);
        whiteBuilder.setBorderColor(R.color.sticker_picker_color_white);
        whiteBuilder.setSelectedBackgroundColor(R.color.sticker_picker_color_white);
        whiteBuilder.setSelectedTextColor(R.color.sticker_picker_color_white);
        whiteBuilder.setSelectedIconColor(R.color.sticker_picker_color_white);
        whiteBuilder.setSelectedBorderColor(R.color.sticker_picker_color_white);
        StickerTheme whiteTheme = whiteBuilder.build();

        // From black through teal, each theme follows one pattern: the picker swatch comes from a
        // sticker_picker_color resource and all eight state colors come from the matching
        // sticker_background_color resource. For example, black uses sticker_picker_color_black
        // for the swatch and sticker_background_color_black everywhere else.
        StickerThemeBuilder blackBuilder = new StickerThemeBuilder();
        blackBuilder.setTitle(R.string.sticker_theme_black);
        blackBuilder.setPickerColor(R.color.sticker_picker_color_black);
        blackBuilder.setBackgroundColor(R.color.sticker_background_color_black);
        blackBuilder.setTextColor(R.color.sticker_background_color_black);
        blackBuilder.setIconColor(R.color.sticker_background_color_black);
        blackBuilder.setBorderColor(R.color.sticker_background_color_black);
        blackBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_black);
        blackBuilder.setSelectedTextColor(R.color.sticker_background_color_black);
        blackBuilder.setSelectedIconColor(R.color.sticker_background_color_black);
        blackBuilder.setSelectedBorderColor(R.color.sticker_background_color_black);
        StickerTheme blackTheme = blackBuilder.build();

        StickerThemeBuilder redBuilder = new StickerThemeBuilder();
        redBuilder.setTitle(R.string.sticker_theme_red);
        redBuilder.setPickerColor(R.color.sticker_picker_color_red);
        redBuilder.setBackgroundColor(R.color.sticker_background_color_red);
        redBuilder.setTextColor(R.color.sticker_background_color_red);
        redBuilder.setIconColor(R.color.sticker_background_color_red);
        redBuilder.setBorderColor(R.color.sticker_background_color_red);
        redBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_red);
        redBuilder.setSelectedTextColor(R.color.sticker_background_color_red);
        redBuilder.setSelectedIconColor(R.color.sticker_background_color_red);
        redBuilder.setSelectedBorderColor(R.color.sticker_background_color_red);
        StickerTheme redTheme = redBuilder.build();

        StickerThemeBuilder orangeBuilder = new StickerThemeBuilder();
        orangeBuilder.setTitle(R.string.sticker_theme_orange);
        // Orange's swatch uses the sticker_picker_color_orange_2 resource, while its state colors
        // use sticker_background_color_orange. Purple and teal do the same with their _2 swatch
        // resources.
        orangeBuilder.setPickerColor(R.color.sticker_picker_color_orange_2);
        orangeBuilder.setBackgroundColor(R.color.sticker_background_color_orange);
        orangeBuilder.setTextColor(R.color.sticker_background_color_orange);
        orangeBuilder.setIconColor(R.color.sticker_background_color_orange);
        orangeBuilder.setBorderColor(R.color.sticker_background_color_orange);
        orangeBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_orange);
        orangeBuilder.setSelectedTextColor(R.color.sticker_background_color_orange);
        orangeBuilder.setSelectedIconColor(R.color.sticker_background_color_orange);
        orangeBuilder.setSelectedBorderColor(R.color.sticker_background_color_orange);
        StickerTheme orangeTheme = orangeBuilder.build();

        StickerThemeBuilder yellowBuilder = new StickerThemeBuilder();
        yellowBuilder.setTitle(R.string.sticker_theme_yellow);
        yellowBuilder.setPickerColor(R.color.sticker_picker_color_yellow);
        yellowBuilder.setBackgroundColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setTextColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setIconColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setBorderColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setSelectedTextColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setSelectedIconColor(R.color.sticker_background_color_yellow);
        yellowBuilder.setSelectedBorderColor(R.color.sticker_background_color_yellow);
        StickerTheme yellowTheme = yellowBuilder.build();

        StickerThemeBuilder royalBlueBuilder = new StickerThemeBuilder();
        // Royal blue and sky blue follow the same picker-and-background pattern as the themes
        // around them; only the resource names change.
        royalBlueBuilder.setTitle(R.string.sticker_theme_royal_blue);
        royalBlueBuilder.setPickerColor(R.color.sticker_picker_color_royal_blue);
        royalBlueBuilder.setBackgroundColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setTextColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setIconColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setBorderColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setSelectedTextColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setSelectedIconColor(R.color.sticker_background_color_royal_blue);
        royalBlueBuilder.setSelectedBorderColor(R.color.sticker_background_color_royal_blue);
        StickerTheme royalBlueTheme = royalBlueBuilder.build();

        StickerThemeBuilder skyBlueBuilder = new StickerThemeBuilder();
        skyBlueBuilder.setTitle(R.string.sticker_theme_sky_blue);
        skyBlueBuilder.setPickerColor(R.color.sticker_picker_color_sky_blue);
        skyBlueBuilder.setBackgroundColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setTextColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setIconColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setBorderColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setSelectedTextColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setSelectedIconColor(R.color.sticker_background_color_sky_blue);
        skyBlueBuilder.setSelectedBorderColor(R.color.sticker_background_color_sky_blue);
        StickerTheme skyBlueTheme = skyBlueBuilder.build();

        StickerThemeBuilder purpleBuilder = new StickerThemeBuilder();
        purpleBuilder.setTitle(R.string.sticker_theme_purple);
        purpleBuilder.setPickerColor(R.color.sticker_picker_color_purple_2);
        purpleBuilder.setBackgroundColor(R.color.sticker_background_color_purple);
        purpleBuilder.setTextColor(R.color.sticker_background_color_purple);
        purpleBuilder.setIconColor(R.color.sticker_background_color_purple);
        purpleBuilder.setBorderColor(R.color.sticker_background_color_purple);
        purpleBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_purple);
        purpleBuilder.setSelectedTextColor(R.color.sticker_background_color_purple);
        purpleBuilder.setSelectedIconColor(R.color.sticker_background_color_purple);
        purpleBuilder.setSelectedBorderColor(R.color.sticker_background_color_purple);
        StickerTheme purpleTheme = purpleBuilder.build();

        StickerThemeBuilder greenBuilder = new StickerThemeBuilder();
        // Green uses the plain sticker_picker_color_green swatch, with no _2 variant.
        greenBuilder.setTitle(R.string.sticker_theme_green);
        greenBuilder.setPickerColor(R.color.sticker_picker_color_green);
        greenBuilder.setBackgroundColor(R.color.sticker_background_color_green);
        greenBuilder.setTextColor(R.color.sticker_background_color_green);
        greenBuilder.setIconColor(R.color.sticker_background_color_green);
        greenBuilder.setBorderColor(R.color.sticker_background_color_green);
        greenBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_green);
        greenBuilder.setSelectedTextColor(R.color.sticker_background_color_green);
        greenBuilder.setSelectedIconColor(R.color.sticker_background_color_green);
        greenBuilder.setSelectedBorderColor(R.color.sticker_background_color_green);
        StickerTheme greenTheme = greenBuilder.build();

        StickerThemeBuilder tealBuilder = new StickerThemeBuilder();
        tealBuilder.setTitle(R.string.sticker_theme_teal);
        tealBuilder.setPickerColor(R.color.sticker_picker_color_teal_2);
        tealBuilder.setBackgroundColor(R.color.sticker_background_color_teal);
        tealBuilder.setTextColor(R.color.sticker_background_color_teal);
        tealBuilder.setIconColor(R.color.sticker_background_color_teal);
        tealBuilder.setBorderColor(R.color.sticker_background_color_teal);
        tealBuilder.setSelectedBackgroundColor(R.color.sticker_background_color_teal);
        tealBuilder.setSelectedTextColor(R.color.sticker_background_color_teal);
        tealBuilder.setSelectedIconColor(R.color.sticker_background_color_teal);
        tealBuilder.setSelectedBorderColor(R.color.sticker_background_color_teal);
        StickerTheme tealTheme = tealBuilder.build();

        // The argument order here is the order given to the list. Adding a theme means building it
        // above and inserting it in this call; otherwise it never reaches the list or the chip.
        themes = StickerThemeList.of(
                noneTheme,
                whiteTheme,
                blackTheme,
                redTheme,
                orangeTheme,
                yellowTheme,
                royalBlueTheme,
                skyBlueTheme,
                purpleTheme,
                greenTheme,
                tealTheme
        );

        // The chip builder comes from the static factory StickerThemeChip.builder() rather than a
        // constructor, unlike the theme builders above.
        StickerThemeChipBuilder chipBuilder = StickerThemeChip.builder();
        // Both chip sizes are passed as dimension resource ids and not pixel values; the chip
        // padding below is passed the same way.
        chipBuilder.setHorizontalSize(R.dimen.sticker_theme_chip_horizontal_size);
        chipBuilder.setSize(R.dimen.sticker_theme_chip_size);
        // Border and shadow are cleared explicitly, so the chip is configured with neither.
        chipBuilder.clearBorder();
        chipBuilder.clearShadow();
        chipBuilder.setPadding(R.dimen.sticker_theme_chip_padding);
        // This call depends on themes already being assigned. Java runs a static block top to
        // bottom, so moving this before the list assignment would fail to compile, because a blank
        // final static field cannot be read before it is assigned.
        chipBuilder.setThemes(StickerThemeList.copyOf(themes));
        // themeChip is the last field assigned. Any first access to either static field runs this
        // entire block, so every theme and the chip exist before either field can be read.
        themeChip = chipBuilder.build();
    }
}
