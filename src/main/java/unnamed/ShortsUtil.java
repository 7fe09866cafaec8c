package unnamed;

import anddea.youtube.R;

import android.content.Context;

/**
 * Helpers of the channel rows.
 */
public final class ShortsUtil {
    private ShortsUtil() {
    }

    /** Writes the question asked before unsubscribing, which names the channel, into the subscribe button. */
    public static void applyChannelName(Context context, MetadataBuilder builder, CharSequence channelName) {
        builder.copyOnWrite();
        builder.instance.unsubscribeText = context.getString(R.string.unsubscribe_confirmation, channelName);
    }

    // The full-video preview.
    /** Whether a clip may be dragged onto the delete target. */
    public static boolean isDragToDeleteEnabled(ExperimentFlags config) {
        return config.isEnabled(45670005L, false);
    }
}
