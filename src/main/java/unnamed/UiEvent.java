package unnamed;

/**
 * An event of the player's UI, which no inline player host here sends.
 */
public final class UiEvent {
}
