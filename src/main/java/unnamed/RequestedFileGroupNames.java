package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The names of the file groups being got on this device: k adds one. */
public final class RequestedFileGroupNames {
    public final Set<String> names = new HashSet<>();

    public synchronized void k(String name) {
        names.add(name);
    }
}
