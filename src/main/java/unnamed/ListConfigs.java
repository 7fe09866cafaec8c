package unnamed;

/** Makes the builders of list configs. */
public final class ListConfigs {
    public ListConfigBuilder newBuilder() {
        return new ListConfigBuilder();
    }
}
