package unnamed;

import android.view.View;

/**
 * A tap on a camera controller's view: 2 (drafts) logs the tap and runs the drafts command.
 */
public final class ControllerClickListener implements View.OnClickListener {
    private final Object controller;
    private final int index;

    public ControllerClickListener(Object controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index != 2) {
            throw new IllegalStateException("No controller click " + index);
        }
        ShortsDraftsButtonController drafts = (ShortsDraftsButtonController) controller;
        drafts.tracker.logInteraction(3, LoggingTokens.create(143522), null);
        drafts.fragmentHost.getHostActivity().activityComponent.commandResolver().resolve(drafts.contextItem);
    }
}
