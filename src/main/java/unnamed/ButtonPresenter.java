/*
 * Inflates a section header button and fills it from a button renderer: present sets the formatted
 * text and, when the renderer has a command, a click listener that hands that command to the
 * command resolver.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A button: its text, and tapping it runs its command.
 */
public final class ButtonPresenter {
    public final TextView view;
    private final CommandResolver commandResolver;

    ButtonPresenter(Context context, ViewGroup parent, CommandResolver commandResolver) {
        this.view = (TextView) LayoutInflater.from(context).inflate(R.layout.section_header_button, parent, false);
        this.commandResolver = commandResolver;
    }

    public void present(PresentContext presentContext, ButtonRenderer button) {
        view.setText(FormattedStrings.toSpanned(button.text));
        InnertubeCommand command = button.command;
        // A null listener clears any earlier one when present runs again for a button with no
        // command.
        view.setOnClickListener(command == null ? null : v -> commandResolver.resolve(command));
    }
}
