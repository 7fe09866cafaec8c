package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Binds a camera controller to its view: 9 has the sticker button show and hide the sticker panel,
 * 12 has the delete button's taps reach its controller, 13 logs the delete button attached.
 */
public final class ControllerViewConsumer implements Consumer<Object> {
    private final Object controller;
    private final int index;

    public ControllerViewConsumer(Object controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object target) {
        View view = (View) target;
        switch (index) {
            case 9:
                ShortsStickerPanelController stickers = (ShortsStickerPanelController) controller;
                view.setOnClickListener(v -> stickers.stickerPanel.setVisibility(
                        stickers.stickerPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                return;
            case 12:
                view.setOnClickListener((ShortsDeleteLastSegmentController) controller);
                return;
            case 13:
                ((ShortsDeleteLastSegmentController) controller).tracker.logAttached(LoggingTokens.create(243561));
                return;
            default:
                throw new IllegalStateException("No controller view consumer " + index);
        }
    }
}
