// Stand-in for the Play services client of the file-group feature check (see qkv).
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class rmr extends qkv {
    rmr(Context context) {
        super(Looper.getMainLooper(), new rmp(new rmt(context.getPackageName())));
    }
}
