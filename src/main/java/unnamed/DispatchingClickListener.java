package unnamed;

import android.view.View;

/**
 * A click listener on an item that several owners share, picked by index: 16 is a row of the live
 * chat item menu sheet, which runs the row's command and closes the sheet.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    private final Object target;
    private final Object item;
    private final int index;

    public DispatchingClickListener(Object target, Object item, int index) {
        this.target = target;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 16: {
                LiveChatContextMenuBottomSheetFragment sheet = (LiveChatContextMenuBottomSheetFragment) target;
                InnertubeCommand command = ContextMenuItems.getCommand((ContextMenuItem) item);
                if (command != null) {
                    sheet.getHostActivity().activityComponent.commandResolver().resolve(command);
                }
                sheet.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
