/*
 * Shows a live-chat item's context menu as an AlertDialog with a fixed title, a progress bar and a
 * menu container. onCreate takes the navigation endpoint, decoding it from the
 * "navigation_endpoint" argument bytes when none is set yet, and copies its menuState.
 * onCreateDialog inflates the layout, keeps the progress and container views, and sends the
 * endpoint request, whose response goes to a DispatchingResponseCallback built with this fragment.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class LiveChatItemContextMenuDialogFragment
extends ChatItemMenuDialogBase {
    public EndpointRequester endpointRequester;
    public Activity activity;
    public View progressBar;
    public LinearLayout menuContainer;
    public ContextMenuHandler contextMenuHandler;
    public InteractionLogger interactionLogger;
    private NavigationEndpoint navigationEndpoint;
    /**
     * Starts as the default instance and is replaced by the endpoint's menuState in onCreate.
     */
    public MenuState menuState = MenuState.DEFAULT_INSTANCE;

    public final boolean isMenuResumed() {
        return super.isResumed();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.live_chat_item_context_menu_dialog, null);

        this.progressBar = view.findViewById(R.id.progress_bar);
        this.menuContainer = (LinearLayout) view.findViewById(R.id.menu_container);

        // The request goes out while the dialog is built, so it relies on onCreate having set
        // navigationEndpoint; the views it fills are bound just above.
        this.endpointRequester.sendRequest(this.endpointRequester.createRequest(this.navigationEndpoint), new DispatchingResponseCallback(this, 19));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
        alertDialogBuilder.setTitle(R.string.live_chat_item_context_menu_title);
        alertDialogBuilder.setView(view);
        // A cancelable dialog can be closed with the back key.
        alertDialogBuilder.setCancelable(true);

        return alertDialogBuilder.create();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An endpoint that is already set is reused and only its menuState is copied; arguments
        // are read only when none is set.
        if (this.navigationEndpoint != null) {
            this.menuState = this.navigationEndpoint.menuState;
            return;
        }

        if ((savedInstanceState = super.getArguments()) == null) {
            this.dismiss();
            return;
        }

        this.navigationEndpoint = EndpointParser.parseNavigationEndpoint(savedInstanceState.getByteArray("navigation_endpoint"));
        this.menuState = this.navigationEndpoint.menuState;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 2 is landscape; on devices without landscape support the dialog closes on
        // rotation.
        if (!DisplayUtil.supportsLandscape(this.activity) && newConfig.orientation == 2) {
            this.dismiss();
        }
    }
}
