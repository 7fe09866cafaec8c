package unnamed;

import com.google.android.libraries.youtube.creation.editor.captions.models.CaptionsSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * The captions of the video edited, in order.
 */
public final class CaptionsRepository {
    public final List<CaptionsSegment> segments = new ArrayList<>();
}
