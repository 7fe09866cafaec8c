package unnamed;

import android.view.View;

/**
 * A click listener that several owners share, picked by index: 14 runs the live chat error's retry;
 * 17 is a button of the live chat upsell dialog, which runs the button's command (if it has one)
 * and closes the dialog.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    private final Object target;
    private final int index;

    public ClickListenerFactory(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 14:
                ((Runnable) target).run();
                break;
            case 17: {
                ChatUpsellDialog dialog = (ChatUpsellDialog) target;
                ChatItemProto button = view == dialog.actionButton ? dialog.actionCommand : dialog.dismissCommand;
                if ((button.bitField0 & 0x4000) != 0) {
                    dialog.commandResolver.resolve(button.command);
                }
                dialog.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
