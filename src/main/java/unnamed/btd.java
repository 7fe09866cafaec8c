package unnamed;

/** The state that the flows drop (btd). */
public final class btd extends btl {
}
