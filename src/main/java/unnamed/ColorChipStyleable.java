package unnamed;

import anddea.youtube.R;

/**
 * The styled attributes of ColorChip, in the order it reads them: text, background, icon and icon
 * background colours.
 */
public final class ColorChipStyleable {
    public static final int[] ATTRS = {
            R.attr.colorChipTextColor, R.attr.colorChipTextColorBackground,
            R.attr.colorChipTextColorIcon, R.attr.colorChipTextColorIconBackground};

    private ColorChipStyleable() {
    }
}
