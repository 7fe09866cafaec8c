package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;

/**
 * Told of the debug info of each stream format.
 */
public interface FormatDebugListener {
    void onFormatDebugInfo(PlaybackDebugInfoOuterClass$FormatDebugInfo info);
}
