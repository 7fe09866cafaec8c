package unnamed;

import anddea.youtube.R;

/**
 * The settings of the quality menu, with their names in it.
 */
public enum VisualElementType {
    VIDEO_QUALITY_SETTING_AUTO(R.string.video_quality_auto),
    VIDEO_QUALITY_SETTING_HIGHER_QUALITY(R.string.video_quality_higher),
    VIDEO_QUALITY_SETTING_DATA_SAVER(R.string.video_quality_data_saver),
    VIDEO_QUALITY_SETTING_ADVANCED_MENU(R.string.video_quality_advanced);

    final int label;

    VisualElementType(int label) {
        this.label = label;
    }
}
