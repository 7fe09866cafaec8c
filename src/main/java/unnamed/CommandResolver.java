package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;

/**
 * Runs the commands that the server sends with its items: a show-dialog command shows its message
 * dialog, an engagement panel action its panel, an open-editor-panel command the editor's inline panel; a command of no kind that the app knows is logged.
 */
public final class CommandResolver {
    private final Activity activity;

    public CommandResolver(Activity activity) {
        this.activity = activity;
    }

    public void resolve(InnertubeCommand command) {
        if (command.hasExtension(ShowDialogCommand.extension)) {
            DialogHolder holder = ((ShowDialogCommand) command.getExtension(ShowDialogCommand.extension)).dialog;
            showDialog(holder == null ? MessageDialogRenderer.DEFAULT_INSTANCE : holder.renderer);
        } else if (command.hasExtension(EngagementPanelAction.extension)) {
            ((HostActivity) activity).activityComponent.engagementPanels()
                    .apply((EngagementPanelAction) command.getExtension(EngagementPanelAction.extension));
        } else if (command.hasExtension(OpenEditorPanelCommand.extension)) {
            ((HostActivity) activity).activityComponent.editor.timeline.inlinePanel.open();
        } else {
            Logger.d("CommandResolver", "No handler for the command");
        }
    }

    /** Runs the command with the arguments its screen adds; the commands run here take none. */
    public void resolve(InnertubeCommand command, Map args) {
        resolve(command);
    }

    private void showDialog(MessageDialogRenderer renderer) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        if (renderer.title != null) {
            dialog.setTitle(FormattedStrings.toSpanned(renderer.title));
        }
        if (renderer.messageText != null) {
            dialog.setMessage(FormattedStrings.toSpanned(renderer.messageText));
        }
        if (renderer.button != null && renderer.button.buttonRenderer != null) {
            dialog.setPositiveButton(FormattedStrings.toSpanned(renderer.button.buttonRenderer.text), null);
        }
        dialog.show();
    }
}
