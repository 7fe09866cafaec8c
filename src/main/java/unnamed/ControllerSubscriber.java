package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * A value for a camera controller: 15 (whether the session has segments) shows the sticker
 * warning and greys the sticker panel once something is recorded.
 */
public final class ControllerSubscriber implements Consumer<Object> {
    private final ShortsStickerPanelController controller;
    private final int index;

    public ControllerSubscriber(ShortsStickerPanelController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        if (index != 15) {
            throw new IllegalStateException("No controller subscriber " + index);
        }
        boolean recorded = (Boolean) value;
        controller.stickerWarningText.setVisibility(recorded ? View.VISIBLE : View.GONE);
        controller.stickerPanel.setAlpha(recorded ? 0.5f : 1f);
    }
}
