package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What the generated-thumbnails screen keeps of its prompt: per chip cloud its selection behaviour
 * (a) and option names (d); the prompt's tappable terms as given (b) and as chosen (f), and their
 * views (e); the term whose chips are shown (activeTerm); and the selected thumbnail (g).
 */
public final class ThumbnailPromptModel {
    public final List<ChipCloudSelectionBehavior> a = new ArrayList<>();
    public final List<String> b = new ArrayList<>();
    public final List<List<String>> d = new ArrayList<>();
    public final List<View> e = new ArrayList<>();
    public final List<String> f = new ArrayList<>();
    public final SelectedIndexStore g = new SelectedIndexStore();
    public int activeTerm;

    /** The option names of chip cloud i. */
    public List<String> b(int i) {
        return d.get(i);
    }
}
