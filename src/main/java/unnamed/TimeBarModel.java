package unnamed;

/**
 * The time bar's model, which the controls only hold.
 */
public final class TimeBarModel {
}
