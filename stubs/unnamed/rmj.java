// Stand-in for the Play services feature that the file-group check needs (see qkv).
package unnamed;

import com.google.android.gms.common.Feature;

public final class rmj {
    public static final Feature a = new Feature("file_group_feature_check", 1);

    private rmj() {
    }
}
