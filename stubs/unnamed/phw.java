// Stand-in for Play services' listener holders (see qkv): F holds a listener for its looper.
package unnamed;

import java.util.function.Consumer;

public final class phw {
    private phw() {
    }

    public static qki F(Consumer listener, Object looper, String tag) {
        return new qki(listener, looper, tag);
    }
}
