package unnamed;

import anddea.youtube.R;

/**
 * The drawable of each icon type; 0 for none.
 */
public final class IconResolver {

    public int getIconResource(IconType type) {
        switch (type) {
            case ADD:
                return R.drawable.ic_add_circle_white;
            case SUPERVISED:
                return R.drawable.ic_account_circle_grey_60;
            case LOCK:
                return R.drawable.ic_lock_outline_60;
            default:
                return 0;
        }
    }
}
