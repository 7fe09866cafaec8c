package unnamed;

/** Checks of a project's elements. */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static boolean isSticker(ProjectElement element) {
        return element.sticker;
    }
}
