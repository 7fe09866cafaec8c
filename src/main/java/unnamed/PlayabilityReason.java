package unnamed;

/**
 * Why a video can't play as asked: its type (an enum number; 0 unset).
 */
public final class PlayabilityReason {
    public static final PlayabilityReason DEFAULT_INSTANCE = new PlayabilityReason();

    public int type;
}
