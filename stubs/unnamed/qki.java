// Stand-in for a Play services listener holder (see qkv): the listener, its looper and its tag.
package unnamed;

import java.util.function.Consumer;

public final class qki {
    public final Consumer listener;
    public final Object looper;
    public final String tag;

    qki(Consumer listener, Object looper, String tag) {
        this.listener = listener;
        this.looper = looper;
        this.tag = tag;
    }
}
