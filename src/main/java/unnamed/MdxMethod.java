package unnamed;

/**
 * A method of the MDX lounge protocol, by its name on the wire.
 */
public final class MdxMethod {
    public final String name;

    public MdxMethod(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MdxMethod && name.equals(((MdxMethod) obj).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
