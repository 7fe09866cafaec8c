package app.landadex.extension.youtube.patches.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The extension's player hooks: each does what the app would do, as no setting of the extension
 * changes it here.
 */
public final class PlayerPatch {
    private PlayerPatch() {
    }

    public static void hidePlayerControlButtonsBackground(View buttonGroup) {
    }

    /** Puts the video title's header into its section. */
    public static void showVideoTitleSection(FrameLayout section, View header) {
        section.addView(header);
    }

    public static boolean hideAutoPlayPreview() {
        return false;
    }

    public static boolean hideAutoPlayButton() {
        return false;
    }

    public static void changeOpacity(ImageView scrim) {
    }

    public static void hidePreviousNextButtons(View controls) {
    }

    public static void setContainerClickListener(TextView timeView) {
    }

    public static String appendTimeStampInformation(String totalTime) {
        return totalTime;
    }

    /** Puts the quality menu's header on top of its list, as its first row. */
    public static void hidePlayerFlyoutMenuQualityHeader(ListView listView, View header, Object data, boolean isSelectable) {
        listView.addHeaderView(header, data, isSelectable);
    }

    /** Puts the quality menu's footer under its list, as its last row. */
    public static void hidePlayerFlyoutMenuQualityFooter(ListView listView, View footer, Object data, boolean isSelectable) {
        listView.addFooterView(footer, data, isSelectable);
    }
}
