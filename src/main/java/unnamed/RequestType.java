package unnamed;

/** What a request is for, as it is tagged. */
public enum RequestType {
    MDX_DISCOVERY_DIAL_DEVICE_FINDER
}
