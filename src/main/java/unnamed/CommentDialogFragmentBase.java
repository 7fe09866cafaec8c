package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.accessibility.AccessibilityManager;

/**
 * The base of the comment composer: a dialog whose fields are filled from its component on attach,
 * and what the comments section asks of a composer. A composer closed with unsaved changes leaves
 * its text with the comments model.
 */
public abstract class CommentDialogFragmentBase extends BaseDialogFragment {
    /** Whether the send button shows for any comment that is not blank (else only on a retry). */
    static final long ALWAYS_ENABLE_SEND = 45381001L;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CommentDialogFragment fragment = (CommentDialogFragment) this;
        FragmentComponent component = component();
        AppComponent app = component.appComponent;
        fragment.context = context;
        fragment.accessibilityHelper = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        fragment.commentFormatter = component.activityComponent.commandResolver();
        fragment.commentDataProvider = app.commentDataProvider;
        fragment.commentsModel = app.commentsModel;
        fragment.componentFactory = new ComponentFactory();
        fragment.endpointHandler = new EndpointHandler();
        fragment.iconProvider = app.iconProvider();
        fragment.imageLoader = new ImageLoader(app.imageLoader);
        fragment.layoutTracker = new ViewLoggingHelper(app.interactionLogger);
        fragment.veLogger = app.interactionLogger;
        fragment.alwaysEnableSend = app.experimentFlags.isEnabled(ALWAYS_ENABLE_SEND, true);
        fragment.startTimeMillis = app.playerPosition.positionMillis;
        fragment.onDismissListener = dialog -> {
            if (fragment.hasUnsavedChanges()) {
                fragment.commentsModel.keep(fragment.getCommentText());
            }
        };
    }

    public abstract void cancelDialog();

    public abstract void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);

    public abstract void showEmojiToggle();

    public abstract void refreshEmojiPicker();

    public abstract void notifyTextWatcher();

    public abstract boolean isSendDisabled();

    public abstract Spanned getCommentText();

    public abstract boolean isCommentEmpty();
}
