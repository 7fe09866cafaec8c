package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The list of the voice languages to choose from.
 */
public final class VoiceLanguageAdapter extends ArrayAdapter<VoiceLanguageItem> {

    public VoiceLanguageAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_single_choice);
    }
}
