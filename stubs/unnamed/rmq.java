// Stand-in for Play services' factory of the feature-check client (see qkv).
package unnamed;

import android.content.Context;

public final class rmq {
    private rmq() {
    }

    public static qkv a(Context context) {
        return new rmr(context);
    }
}
