// Stand-in for the support library's Toolbar (android.support.v7.widget): a bar with a navigation
// button and a title. The app sets the navigation click and the title through the obfuscated
// names t and A.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final ImageButton navigationButton;
    private final TextView title;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new ImageButton(context);
        navigationButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(navigationButton);
        title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
        addView(title);
    }

    /** Sets what a tap on the navigation button does. */
    public void t(View.OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
    }

    /** Sets the title. */
    public void A(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public View getNavigationView() {
        return navigationButton;
    }

    // The menu and the navigation button's icon and description (m, s, e, p).
    private Menu menu;

    /** Inflates the menu resource into the bar's menu. */
    public void m(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        menu = popup.getMenu();
    }

    public void s(Drawable icon) {
        navigationButton.setImageDrawable(icon);
    }

    public Drawable e() {
        return navigationButton.getDrawable();
    }

    public void p(int descriptionRes) {
        navigationButton.setContentDescription(getContext().getText(descriptionRes));
    }
}
