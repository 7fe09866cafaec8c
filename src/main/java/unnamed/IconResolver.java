/*
 * Maps each icon type to the drawable resource shown for it, or to 0 for a type with none.
 */
package unnamed;

import anddea.youtube.R;

/**
 * The drawable of each icon type; 0 for none.
 */
public final class IconResolver {

    public int getIconResource(IconType type) {
        // A null type throws a NullPointerException here, since switching on an enum dereferences
        // it; IconType.forNumber returns null for unknown numbers, so its result must be checked
        // first.
        switch (type) {
            // For example, forNumber(1) gives ADD, which resolves to the white add-circle
            // drawable.
            case ADD:
                return R.drawable.ic_add_circle_white;
            case SUPERVISED:
                return R.drawable.ic_account_circle_grey_60;
            case LOCK:
                return R.drawable.ic_lock_outline_60;
            case PREVIOUS:
                return R.drawable.yt_fill_experimental_skip_previous_vd_theme_24;
            case NEXT:
                return R.drawable.yt_outline_experimental_skip_next_vd_theme_24;
            case OVERFLOW_ICON:
                return R.drawable.yt_outline_experimental_overflow_vertical_vd_theme_24;
            // This is the same gear drawable that IconController sets on the top button.
            case TOP_BUTTON_ICON:
                return R.drawable.yt_outline_gear_vd_theme_24;
            case BOTTOM_BUTTON_ICON:
                return R.drawable.yt_outline_experimental_player_full_enter_vd_theme_24;
            case DELETE:
                return R.drawable.yt_outline_trash_can_24;
            case CLOSE:
                return R.drawable.yt_outline_x_white_24;
            case PLAY:
                return R.drawable.yt_fill_play_24;
            case ALBUM_DROPDOWN:
                return R.drawable.yt_outline_chevron_down_24;
            // UNKNOWN and any type not listed land here, and 0 tells the caller there is nothing
            // to show.
            default:
                return 0;
        }
    }
}
