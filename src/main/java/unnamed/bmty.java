package unnamed;

/** The command that a shared flow's start policy gives: start or stop sharing. */
public enum bmty {
    START, STOP
}
