package unnamed;

import anddea.youtube.R;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A menu button: tapping it shows the bound menu, titled with the menu's title; choosing an item
 * runs its command.
 */
public final class MenuPresenter {
    public final View view;
    private final CommandResolver commandResolver;

    MenuPresenter(Context context, ViewGroup parent, CommandResolver commandResolver) {
        this.view = LayoutInflater.from(context).inflate(R.layout.menu_button, parent, false);
        this.commandResolver = commandResolver;
    }

    public void bind(PresentContext presentContext, MenuRenderer menu) {
        view.setContentDescription(menu.title.isEmpty() ? view.getContext().getString(R.string.menu_button_description) : menu.title);
        view.setOnClickListener(v -> showMenu(v.getContext(), menu, commandResolver));
    }

    /** Shows the menu's items (their texts) in a dialog with the menu's title, if it has one. */
    static AlertDialog showMenu(Context context, MenuRenderer menu, CommandResolver commandResolver) {
        List<?> items = menu.items;
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = FormattedStrings.toSpanned(((MenuItemRenderer) items.get(i)).text);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context).setItems(texts, (d, which) -> {
            InnertubeCommand command = ((MenuItemRenderer) items.get(which)).command;
            if (command != null) {
                commandResolver.resolve(command);
            }
        });
        if (!menu.title.isEmpty()) {
            dialog.setTitle(menu.title);
        }
        return dialog.show();
    }
}
