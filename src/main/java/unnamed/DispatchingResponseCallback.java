package unnamed;

import android.view.View;

/**
 * An endpoint callback that several owners share, picked by index: 19 fills the live chat item menu
 * dialog with the menu that it asked for, and closes the dialog on an empty menu, an error, or an
 * answer that comes when the dialog is no longer resumed.
 */
public final class DispatchingResponseCallback implements EndpointCallback {
    private final Object target;
    private final int index;

    public DispatchingResponseCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onResponse(Object response) {
        switch (index) {
            case 19: {
                LiveChatItemContextMenuDialogFragment dialog = (LiveChatItemContextMenuDialogFragment) target;
                ContextMenuWrapper wrapper = ((ContextMenuResponse) response).menuWrapper;
                if (wrapper == null) {
                    wrapper = ContextMenuWrapper.DEFAULT_INSTANCE;
                }
                ContextMenu menu = wrapper.rendererCase == 66439850 ? (ContextMenu) wrapper.renderer : ContextMenu.DEFAULT_INSTANCE;
                if (!dialog.isMenuResumed() || menu.items.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                dialog.progressBar.setVisibility(View.GONE);
                dialog.menuContainer.setVisibility(View.VISIBLE);
                dialog.contextMenuHandler.addItems(dialog.menuContainer, menu, dialog);
                break;
            }
            default:
                throw new IllegalStateException("No response handler " + index);
        }
    }

    @Override
    public void onError(RequestException error) {
        switch (index) {
            case 19:
                ((LiveChatItemContextMenuDialogFragment) target).dismiss();
                break;
            default:
                throw new IllegalStateException("No error handler " + index);
        }
    }
}
