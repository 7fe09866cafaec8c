package unnamed;

import java.util.Optional;

/** An album of the grid: all media, or the device's album (bucket) of that name. */
public final class Album {
    public final String name;

    public Album(String name) {
        this.name = name;
    }

    /** The bucket to read, none for all media. */
    public Optional bucket() {
        return Optional.ofNullable(name);
    }
}
