package unnamed;

/** Why the app fetches a player response. */
public enum FetchReason {
    OFFLINE_NOW
}
