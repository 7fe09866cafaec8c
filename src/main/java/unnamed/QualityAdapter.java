package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of the quality menu: one name a row.
 */
public final class QualityAdapter extends ArrayAdapter<VideoQualityQuickMenuItem> {

    public QualityAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
