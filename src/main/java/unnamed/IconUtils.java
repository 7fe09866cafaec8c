package unnamed;

import java.util.Map;

/**
 * Picks the drawable of a vector icon from YtIconProvider's tables.
 */
public final class IconUtils {
    private IconUtils() {
    }

    /**
     * The experimental tables serve when both allowExperimental and useNewIconLookup are set, and
     * for an icon with no legacy drawable: the tinted (vd_theme) table when useTintedVariant, else
     * the black one. Otherwise the legacy table serves. Returns 0 when the serving table has no
     * drawable for the icon.
     */
    public static int resolveResourceId(VectorIcon icon, boolean allowExperimental, boolean useNewIconLookup, boolean useTintedVariant) {
        Map table;
        if (allowExperimental && useNewIconLookup || !YtIconProvider.legacyIcons.containsKey(icon)) {
            table = useTintedVariant ? YtIconProvider.experimentalIcons : YtIconProvider.experimentalBlackIcons;
        } else {
            table = YtIconProvider.legacyIcons;
        }
        Integer id = (Integer) table.get(icon);
        return id == null ? 0 : id;
    }
}
