package unnamed;

import java.util.function.Consumer;

/** Told the result of a file group's update: it is logged under the group's name. */
public final class uog implements Consumer {
    private final String name;

    public uog(ajwu manager, umy request, String name, uot destination) {
        this.name = name;
    }

    @Override
    public void accept(Object result) {
        Logger.d("FileGroupManager", "Got file group " + name);
    }
}
