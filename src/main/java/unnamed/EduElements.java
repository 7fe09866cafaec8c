package unnamed;

/**
 * The logged element of each seek education hint: its id is the hint's ordinal.
 */
public final class EduElements {
    private EduElements() {
    }

    public static VisualElement forState(SeekEduHint hint) {
        return LoggingTokens.create(hint.ordinal());
    }
}
