package unnamed;

/**
 * Whether each scrubbing hint shows (Booleans), on each change: speedmaster (forward or back), fine
 * scrubbing and seek undo.
 */
public final class ScrubbingHints {
    public final EventSubject speedmasterShown = EventSubject.withInitialValue(false);
    public final EventSubject fineScrubbingShown = EventSubject.withInitialValue(false);
    public final EventSubject seekUndoShown = EventSubject.withInitialValue(false);
}
