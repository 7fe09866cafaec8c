/*
 * Shows a live-chat context menu as a bottom sheet dialog whose contents are fetched from a
 * navigation endpoint. onCreate decodes the endpoint from the "navigation_endpoint" argument bytes
 * and registers for dialog layout changes. onCreateView binds the progress bar, container, header
 * and separator views, and onViewCreated sends the request whose ContextMenuResponseListener fills
 * those public fields. Window width and gravity follow the dialog layout controller on start and
 * whenever it reports a change, and the listener is removed again in onStop and onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LiveChatContextMenuBottomSheetFragment extends BaseBottomSheetDialogFragment implements DialogLayoutListener {
    public YouTubeTextView headerText;
    public ActionRegistry actionRegistry;
    public DialogLayoutController dialogLayout;
    public InteractionLogger interactionLogger;
    public LinearLayout menuContainer;
    public Activity activity;
    public IconResolver iconResolver;
    public View progressBar;
    public EndpointRequester endpointRequester;
    public WindowStyle windowStyle;
    public WindowConfig windowConfig;
    public View separator;
    /**
     * Decoded in onCreate only while null, so a value already set is kept.
     */
    private NavigationEndpoint navigationEndpoint;

    private void updateWindowLayout() {
        final Dialog dialog = super.getDialog();
        // Layout changes can be reported before a dialog or its window exists; such calls are
        // ignored, and onStart applies the layout again.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        final Window window = super.getDialog().getWindow();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet takes the controller's width and
        // only as much height as its content needs.
        window.setLayout(this.dialogLayout.width, -2);
        window.setGravity(this.dialogLayout.gravity);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The layout is inflated into viewGroup, and the returned view is searched for the views
        // the response listener later fills.
        final View inflate = layoutInflater.inflate(anddea.youtube.R.layout.live_chat_context_menu_bottom_sheet_dialog, viewGroup);
        this.progressBar = inflate.findViewById(anddea.youtube.R.id.progress_bar);
        this.menuContainer = (LinearLayout)inflate.findViewById(anddea.youtube.R.id.menu_container);
        this.headerText = (YouTubeTextView)inflate.findViewById(anddea.youtube.R.id.header_text);
        this.separator = inflate.findViewById(anddea.youtube.R.id.separator);
        return inflate;
    }

    @Override
    public final void onDialogLayoutChanged() {
        this.updateWindowLayout();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dialogLayout.removeListener(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // The request starts only after the views exist, because the listener writes into
        // progressBar, menuContainer, headerText and separator.
        this.endpointRequester.sendRequest(this.endpointRequester.createRequest(this.navigationEndpoint), new ContextMenuResponseListener(this));
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // 1 is Window.FEATURE_NO_TITLE; the transparent ColorDrawable clears the window background
        // before the shared window style is applied.
        dialog.requestWindowFeature(1);
        final Window window = dialog.getWindow();
        if (window != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowUtil.applyWindowStyle(window, this.windowStyle, this.windowConfig);
        }
        return dialog;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = super.getArguments();
        // Without arguments there is no endpoint to request, so the fragment dismisses itself and
        // skips action registration and the layout listener.
        if (arguments == null) {
            this.dismiss();
            return;
        }
        if (this.navigationEndpoint == null) {
            this.navigationEndpoint = EndpointParser.parseNavigationEndpoint(arguments.getByteArray("navigation_endpoint"));
        }
        this.actionRegistry.register(ContextMenuCommand.class);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme.
        this.setStyle(1, 0);
        this.dialogLayout.addListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.updateWindowLayout();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Header and separator are hidden on stop so a later response starts hidden; the response
        // listener shows them again only when the header passes its bit check.
        this.dialogLayout.removeListener(this);
        this.headerText.setVisibility(View.GONE);
        this.separator.setVisibility(View.GONE);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation 2 is landscape; where DisplayUtil reports no landscape support, the sheet is
        // closed instead of being laid out again.
        if (!DisplayUtil.supportsLandscape(this.activity) && configuration.orientation == 2) {
            this.dismiss();
        }
    }
}
