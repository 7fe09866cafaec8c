package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug infos recorded for one stream format, in order.
 */
public final class FormatRecord {
    public final List<PlaybackDebugInfoOuterClass$FormatDebugInfo> infos = new ArrayList<>();

    public void record(PlaybackDebugInfoOuterClass$FormatDebugInfo info) {
        infos.add(info);
    }
}
