package unnamed;

import android.widget.EditText;

import java.util.List;

/**
 * A dialog for typing a text that is submitted to the server: its field, the service it submits
 * to, the config and renderer it is built from, where the source comes from, the values sent with
 * the text and the bus told of a submission.
 */
public class TextInputDialogFragment extends BaseFragment {
    public EditText inputField;
    public SubmitService requestService;
    public InputConfig inputConfig;
    public SourceProvider sourceProvider;
    public List extraValues;
    public InputRenderer renderer;
    public EventBus eventBus;

    /** Whether the config names the source of the text. */
    public static boolean hasSourceValue(InputConfig config) {
        return config.sourceValue != 0;
    }
}
