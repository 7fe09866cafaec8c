package unnamed;

import android.view.View;

/**
 * Logs the impression of a row that it tracks: the row's element and, when the row has some, its
 * client logging data.
 */
public final class ImpressionTracker {

    public void track(View view, View menuView, LoggingData loggingData, PlaylistVideoRenderer video, InteractionLogger logger) {
        logger.logImpression(new VisualElement(video.trackingParams));
        if (loggingData != null) {
            logger.log("impression data", loggingData.data);
        }
    }
}
