package unnamed;

/**
 * The scrim's state: its level and alpha.
 */
public final class ScrimState {
    public final int level;
    public final float alpha;

    public ScrimState(int level, float alpha) {
        this.level = level;
        this.alpha = alpha;
    }
}
