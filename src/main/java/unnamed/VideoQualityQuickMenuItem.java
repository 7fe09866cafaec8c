package unnamed;

import android.content.Context;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * A choice of the quality menu: its setting and name; made with logging, it is logged in the menu's
 * element, and so is its selection.
 */
public final class VideoQualityQuickMenuItem {
    public final VisualElementType setting;
    private final String label;
    private final VisualElement element;
    private boolean logged;

    private VideoQualityQuickMenuItem(Context context, VisualElementType setting) {
        this.setting = setting;
        this.label = context.getString(setting.label);
        this.element = new VisualElement(ByteString.copyFromUtf8(setting.name()));
    }

    /** One item for each of the choices offered. */
    public static VideoQualityQuickMenuItem[] create(Context context, List<VisualElementType> options, QualitySettings settings) {
        VideoQualityQuickMenuItem[] items = new VideoQualityQuickMenuItem[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new VideoQualityQuickMenuItem(context, options.get(i));
        }
        return items;
    }

    public static VideoQualityQuickMenuItem[] createWithLogging(Context context, InteractionLogger logger, LoggingEvent menu,
            List<VisualElementType> options, QualitySettings settings) {
        VideoQualityQuickMenuItem[] items = create(context, options, settings);
        for (VideoQualityQuickMenuItem item : items) {
            item.logged = true;
            logger.logChildVisualElement(new ElementParams(item.element), menu);
        }
        return items;
    }

    public String getLabel() {
        return label;
    }

    /** Logs the tap on the item, if it was logged. */
    public void logSelection(InteractionLogger logger) {
        if (logged) {
            logger.logInteraction(3, element, null);
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
