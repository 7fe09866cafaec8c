package unnamed;

/**
 * Whether the stream setup was confirmed.
 */
public interface SetupState {
    void setConfirmed(boolean confirmed);
}
