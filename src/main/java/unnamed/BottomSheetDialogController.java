package unnamed;

import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Optional;

/**
 * A bottom sheet over a host's fragments: its title over its content's view in a
 * ReelsBottomSheetDialog, shown through the host's fragment manager and holding its own child
 * fragments. It is told when the sheet is shown, resumed (the sheet expands again when expanded is
 * asked) and dismissed.
 */
public abstract class BottomSheetDialogController implements BottomSheetContent {
    protected final ReelsBottomSheetDialog dialog = new ReelsBottomSheetDialog();
    private final FragmentManager hostManager;
    private final InteractionLogger logger;
    final int theme;
    final boolean cancelable;
    final boolean expanded;
    final boolean draggable;
    final boolean showTitle;

    protected BottomSheetDialogController(Context context, FragmentManager hostManager, InteractionLogger logger, Optional theme,
            boolean cancelable, boolean expanded, boolean draggable, boolean showTitle) {
        this.hostManager = hostManager;
        this.logger = logger;
        this.theme = theme.isPresent() ? (Integer) theme.get() : 0;
        this.cancelable = cancelable;
        this.expanded = expanded;
        this.draggable = draggable;
        this.showTitle = showTitle;
        dialog.ownerContext = context;
        dialog.controller = this;
    }

    /** Shows the sheet. */
    public void show() {
        dialog.showNow(hostManager, "ReelsBottomSheetDialog");
    }

    /** Whether the sheet takes the whole height of the window. */
    protected abstract boolean allowsFullScreen();

    protected abstract View createContentView();

    protected abstract String getTitle();

    public void onDialogShow() {
        logger.log("bottom sheet shown", getTitle());
    }

    public void onResume() {
        if (expanded) {
            ((BottomSheetDialog) dialog.getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The fragments the sheet holds. */
    protected final FragmentStack getChildManager() {
        return dialog.getChildFragments();
    }
}
