package unnamed;

/**
 * An event of a screen.
 */
public class ScreenEvent {
}
