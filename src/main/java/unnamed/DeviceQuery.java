package unnamed;

/** A look-up of a cast device by the key of its route. */
public final class DeviceQuery {
    public final String key;

    public DeviceQuery(String key) {
        this.key = key;
    }
}
