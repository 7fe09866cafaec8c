/*
 * Shows a bottom-anchored dialog for typing a comment, built from protobuf messages passed in the
 * fragment arguments. onCreate decodes those arguments and the comment settings into layout flags
 * (compact photo, video reply, dismiss button). onCreateView inflates and binds the layout
 * according to those flags, and onStart sizes and positions the window. setCommentText seeds
 * commentInput and trimmedCommentText, updateSendState and setSendButtonVisible derive the send
 * button from the text, and hasUnsavedChanges compares the current trimmed text with that seed.
 * The public collaborator fields must be assigned before onCreate, and subscriptions made in
 * onCreateView are released in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.util.regex.Pattern;

/**
 * Registers itself as the dialog's show listener in onCreateDialog, so onShow runs before any
 * externally supplied show listener is forwarded to.
 */
public final class CommentDialogFragment extends CommentDialogFragmentBase implements DialogInterface.OnShowListener {
    // Пустые (по пробелам) комментарии не отправлять
    private static final Pattern EMPTY_PATTERN = Pattern.compile("^\\s*$");

    /**
     * Read in onCreateView: with accessibility on, the emoji toggle is shown at once instead of
     * being left invisible.
     */
    public AccessibilityManager accessibilityHelper;

    /**
     * Passed to CommentTextFormatter.format when the zero-step footer is rendered.
     */
    public CommandResolver commentFormatter;

    public CommentDataProvider commentDataProvider;

    public CommentTracker commentTracker;

    public CommentsModel commentsModel;

    public ComponentFactory componentFactory;

    public Context context;

    public DialogInterface.OnShowListener onShowListener;

    /**
     * Created in onCreate through componentFactory; its text watcher is attached to commentInput
     * in onCreateView.
     */
    public EmojiPicker emojiPicker;

    public EditText commentInput;

    public EndpointHandler endpointHandler;

    public IconProvider iconProvider;

    public ImageLoader imageLoader;

    public ViewLoggingHelper layoutTracker;

    public ImageView emojiToggleIcon;

    /**
     * Distinct from the local of the same name in onCreateView; this field is what onCancel,
     * onDismiss and onShow log to and what the timestamp handler receives.
     */
    public InteractionLogger veLogger;

    public View dismissButton;

    /**
     * Taken in onCreate from the data source's comment content, or null when there is no comment
     * data.
     */
    public String videoId;

    public Long startTimeMillis;

    public View progressBar;

    /**
     * When true and the comment is not blank, updateSendState sets sendDisabled to true whatever
     * the retry flag is.
     */
    public boolean alwaysEnableSend;

    public BindingHelper interactionLogger;

    /**
     * Result of updateSendState, passed straight to setSendButtonVisible, so true here means the
     * send button is made visible; setCommentText also reads it to decide whether to record the
     * trimmed seed text.
     */
    public boolean sendDisabled;
    private Spanned captionText;
    private Spanned hintText;
    /**
     * From the "comment_text" argument; stays null when absent, and setCommentText then leaves the
     * input untouched.
     */
    private CharSequence pendingCommentText;
    private EmojiPickerRenderer emojiPickerRenderer;
    public Runnable pendingDismiss;
    public Runnable pendingShow;
    public View dialogWrapper;
    /**
     * From the "retry" argument; forwarded to setCommentText and suppresses the zero-step shown
     * log in onShow.
     */
    private boolean isRetry;
    /**
     * When true, onPause dismisses the dialog.
     */
    public boolean dismissOnStop;
    private ButtonRenderer cameraButtonRenderer;
    private ButtonRenderer emojiPickerButton;
    private CommentDialogRenderer commentDialogRenderer;
    private DisposableBag disposables;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    private ImageView profilePhotoCompactView;
    private ImageView profilePhotoView;
    private ImageView timestampButton;
    private ImageView videoReplyButton;
    private ThumbnailDetails profilePhoto;
    private ReplyDialogRenderer replyDialogRenderer;
    private TextWatcher commentTextWatcher;
    private TextView captionTextView;
    private TextView footerText;
    private View actionsView;
    private ZeroStepRenderer zeroStepRenderer;
    private View captionDivider;
    private View footerDivider;
    private boolean hasVideoReply;
    private boolean isCompactLayout;
    /**
     * Chooses the layout variant, the window mode in onStart, the extra subscriptions, and whether
     * onDestroyView clears the host insets listener.
     */
    private boolean hasDismissButton;
    private TextView headerText;
    public Dialog dialog;
    private ImageView sendButton;
    /**
     * Seed text without leading and trailing whitespace; empty means no seed. Reset to "" on every
     * onCreateView.
     */
    private String trimmedCommentText;
    private View rootView;
    public int retryCount;
    /**
     * Returns null both when the key is absent and when merging throws a RuntimeException (logged
     * with the key), so every renderer field filled in onCreate may be null and later code checks
     * for that.
     */
    private static MessageLite getProto(Bundle b, String key, MessageLite defaultInstance) {
        if (b.containsKey(key)) {
            try {
                return MapFactory.mergeFrom(b, key, defaultInstance, ExtensionRegistryLite.getGeneratedRegistry());
            } catch (RuntimeException e) {
                Logger.e("Failed to merge proto for ".concat(key));
            }
        }
        return null;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // hasDismissButton comes from onCreate, which the fragment lifecycle runs first;
        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = LayoutInflater.from(context).inflate(hasDismissButton ? R.layout.comment_dialog_with_dismiss_button : R.layout.comment_dialog, container, false);
        layoutTracker.bind(rootView);

        commentInput = rootView.findViewById(R.id.comment);
        sendButton = rootView.findViewById(R.id.send_button);
        progressBar = rootView.findViewById(R.id.progress_bar);
        actionsView = rootView.findViewById(R.id.actions);
        videoReplyButton = rootView.findViewById(R.id.video_reply_button);
        emojiToggleIcon = rootView.findViewById(R.id.toggle_emoji_picker_icon);
        timestampButton = rootView.findViewById(R.id.timestamp_button);
        headerText = rootView.findViewById(R.id.header_text);
        captionTextView = rootView.findViewById(R.id.caption_text);
        captionDivider = rootView.findViewById(R.id.caption_divider);
        footerText = rootView.findViewById(R.id.footer_text);
        footerDivider = rootView.findViewById(R.id.footer_divider);
        profilePhotoView = rootView.findViewById(R.id.profile_photo);
        profilePhotoCompactView = rootView.findViewById(R.id.profile_photo_compact);

        // Cached for cancelDialog and for the dismiss-button window setup in onStart.
        dialog = getDialog();

        trimmedCommentText = "";

        // Only one of the two photo views is visible; the profile photo, possibly null when its
        // argument was missing, is bound to the chosen one.
        ImageView photoView = isCompactLayout ? profilePhotoCompactView : profilePhotoView;
        if (isCompactLayout) {
            profilePhotoView.setVisibility(View.GONE);
            profilePhotoCompactView.setVisibility(View.VISIBLE);
        } else {
            profilePhotoView.setVisibility(View.VISIBLE);
            profilePhotoCompactView.setVisibility(View.GONE);
        }

        new ProfilePhotoBinder(imageLoader, new ImageOptions(0), photoView, false).bind(profilePhoto);

        // This local shadows the field and is only set when the host activity supplies a logger;
        // it serves the shown log and the MultiTaskRunnable, while the field is handed to
        // endpointHandler.
        InteractionLogger veLogger = null;
        if (hasVideoReply) {
            timestampButton.setEnabled(true);
            timestampButton.setOnClickListener(new SimpleClickListener(this, 2));
            if (getHostActivity() instanceof InteractionLoggerProvider) {
                veLogger = ((InteractionLoggerProvider) getHostActivity()).getLogger();
            }

            // One of two visual element ids, chosen by whether a comment-dialog renderer was
            // supplied.
            VisualElement visualElement = LoggingTokens.create(commentDialogRenderer != null ? 113255 : 113430);

            if (veLogger != null) {
                veLogger.logShown(visualElement);
            }

            if (hasVideoReply && commentsModel.getVideoReplyRenderer() != null) {
                boolean isVideoReplyEnabled = commentsModel.isVideoReplyEnabled();
                MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(this, veLogger, visualElement, 16, (char[]) null);

                pendingDismiss = multiTaskRunnable;
                // A send button that is INVISIBLE still reserves space; switching it to GONE lets
                // the timestamp button take that slot. A VISIBLE send button is left alone.
                if (sendButton.getVisibility() == View.INVISIBLE) {
                    sendButton.setVisibility(View.GONE);
                }
                timestampButton.setVisibility(View.VISIBLE);

                setTimestampEnabled(isVideoReplyEnabled);

                ViewUtils.applyAnimation(timestampButton, null, 1);

                // The timestamp button is bound from the renderer's command when it carries the timestamp extension
                timestampHandler:
                {
                    // The comment-dialog renderer wins: a null command is replaced by the default
                    // instance so the extension check still runs, and when the timestamp extension
                    // is present the labeled break skips the reply renderer.
                    if (commentDialogRenderer != null) {
                        GeneratedMessageLite.ExtendableMessage command = commentDialogRenderer.command;
                        if (command == null) {
                            command = InnertubeCommand.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(TimestampButtonRenderer.extension);
                        command.verifyExtension(extension);
                        if (command.extensions.hasField(extension.descriptor)) {
                            GeneratedMessageLite.ExtendableMessage handlerCommand = commentDialogRenderer.command;
                            if (handlerCommand == null) {
                                handlerCommand = InnertubeCommand.defaultInstance;
                            }
                            GeneratedMessageLite.GeneratedExtension handlerExtension = GeneratedMessageLite.checkIsLite(TimestampButtonRenderer.extension);
                            handlerCommand.verifyExtension(handlerExtension);
                            // A null field value means the extension's default
                            // TimestampButtonRenderer is used.
                            Object value = handlerCommand.extensions.getField(handlerExtension.descriptor);
                            endpointHandler.handle((TimestampButtonRenderer) (value == null ? handlerExtension.defaultValue : handlerExtension.fromFieldValue(value)), timestampButton, commentDialogRenderer, this.veLogger);
                            break timestampHandler;
                        }
                    }
                    // Reached only when there is no comment-dialog renderer or its command lacks
                    // the timestamp extension.
                    if (replyDialogRenderer != null) {
                        GeneratedMessageLite.ExtendableMessage command = replyDialogRenderer.command;
                        if (command == null) {
                            command = InnertubeCommand.defaultInstance;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(TimestampButtonRenderer.extension);
                        command.verifyExtension(extension);
                        if (command.extensions.hasField(extension.descriptor)) {
                            GeneratedMessageLite.ExtendableMessage handlerCommand = replyDialogRenderer.command;
                            if (handlerCommand == null) {
                                handlerCommand = InnertubeCommand.defaultInstance;
                            }
                            GeneratedMessageLite.GeneratedExtension handlerExtension = GeneratedMessageLite.checkIsLite(TimestampButtonRenderer.extension);
                            handlerCommand.verifyExtension(handlerExtension);
                            Object value = handlerCommand.extensions.getField(handlerExtension.descriptor);
                            endpointHandler.handle((TimestampButtonRenderer) (value == null ? handlerExtension.defaultValue : handlerExtension.fromFieldValue(value)), timestampButton, replyDialogRenderer, this.veLogger);
                        }
                    }
                }
            }
        }

        // Kept in commentTextWatcher so notifyTextWatcher can replay afterTextChanged to it later.
        commentTextWatcher = emojiPicker.createWatcher(commentInput);
        commentInput.addTextChangedListener(commentTextWatcher);
        commentInput.addTextChangedListener(new EmptyTextWatcher());
        commentInput.addTextChangedListener(new ChangeWatcher(this, 10));
        // Posted to the input's message queue, so it runs after onCreateView returns rather than
        // during inflation.
        commentInput.post(new ShowKeyboardRunnable(this, 13));

        // Runs after the watchers are attached, so the append in setCommentText reaches them.
        setCommentText(pendingCommentText, isRetry);

        if (!TextUtils.isEmpty(hintText)) {
            commentInput.setHint(hintText);
        }

        // Zero-step content takes precedence; the caption is ignored when a zero-step renderer
        // exists. Each text view and divider is shown only when its text is non-empty.
        if (zeroStepRenderer != null) {
            Spanned header = FormattedStrings.toSpanned(zeroStepRenderer.header != null ? zeroStepRenderer.header : FormattedText.DEFAULT_INSTANCE);
            headerText.setText(header);
            ViewUtils.setVisible(headerText, !TextUtils.isEmpty(header));

            Spanned footer = CommentTextFormatter.format(zeroStepRenderer.footer != null ? zeroStepRenderer.footer : FormattedText.DEFAULT_INSTANCE, commentFormatter, false);
            footerText.setText(footer);
            ViewUtils.setVisible(footerDivider, !TextUtils.isEmpty(footer));
            ViewUtils.setVisible(footerText, !TextUtils.isEmpty(footer));
        } else if (captionText != null) {
            captionTextView.setText(captionText);
            ViewUtils.setVisible(captionTextView, !TextUtils.isEmpty(captionText));
            ViewUtils.setVisible(captionDivider, !TextUtils.isEmpty(captionText));
        }

        videoReplyButton.setEnabled(true);
        videoReplyButton.setOnClickListener(new SimpleClickListener(this, 4));

        // The camera button is configured only when both presence bits are set; an unrecognised
        // icon number falls back to IconKey.UNKNOWN.
        if (cameraButtonRenderer != null
                && (cameraButtonRenderer.presenceBits & 4) != 0
                && (cameraButtonRenderer.presenceBits & 8192) != 0) {
            ButtonIcon cameraIcon = cameraButtonRenderer.icon;
            IconKey cameraIconKey = IconKey.fromNumber((cameraIcon == null ? ButtonIcon.DEFAULT_INSTANCE : cameraIcon).iconType);
            int resourceId = iconProvider.getDrawableId(cameraIconKey == null ? IconKey.UNKNOWN : cameraIconKey);
            actionsView.setVisibility(View.VISIBLE);
            videoReplyButton.setVisibility(View.VISIBLE);
            videoReplyButton.setImageResource(resourceId);
        }

        sendButton.setOnClickListener(new SimpleClickListener(this, 3));

        // A fresh bag on each onCreateView, disposed in onDestroyView so the consumers stop
        // touching released views.
        disposables = new DisposableBag(0);
        if (hasVideoReply) {
            disposables.addAll(((CommentsDataSource) commentsModel.dataSource).getCommentChanges().subscribe(new CommentConsumer(this, 18)), commentsModel.getRetryEvents().subscribe(new CommentConsumer(this, 19)));
        }

        if (hasDismissButton) {
            dismissButton = rootView.findViewById(R.id.dismiss_button);
            dialogWrapper = rootView.findViewById(R.id.comment_dialog_wrapper);

            if (dismissButton != null) {
                dismissButton.setEnabled(true);
                dismissButton.setVisibility(View.VISIBLE);
                dismissButton.setOnClickListener(new SimpleClickListener(this, 5));
            }

            // distinctUntilChanged means the cancel consumer only sees a state when it differs
            // from the previous one.
            disposables.addAll(((CommentsDataSource) commentsModel.dataSource).getCancelEvents().subscribe(new CommentConsumer(this, 20)), ((CommentsDataSource) commentsModel.dataSource).getCommentState().distinctUntilChanged().subscribe(new CommentCancelConsumer(this, 1)));
        }

        // Requires the button, a renderer with at least one item and the button's icon presence
        // bit; an UNKNOWN icon key leaves the toggle unconfigured.
        if (emojiPickerButton != null && emojiPickerRenderer != null && emojiPickerRenderer.items.size() != 0 && (emojiPickerButton.presenceBits & 4) != 0) {
            Drawable inactiveIcon, activeIcon;
            ButtonIcon emojiIcon = emojiPickerButton.icon;
            IconKey iconKey = IconKey.fromNumber((emojiIcon == null ? ButtonIcon.DEFAULT_INSTANCE : emojiIcon).iconType);
            iconKey = iconKey != null ? iconKey : IconKey.UNKNOWN;
            if (iconKey != IconKey.UNKNOWN) {
                ButtonIcon resourceIcon = emojiPickerButton.icon;
                IconKey resourceKey = IconKey.fromNumber((resourceIcon == null ? ButtonIcon.DEFAULT_INSTANCE : resourceIcon).iconType);
                int resourceId = iconProvider.getDrawableId(resourceKey != null ? resourceKey : IconKey.UNKNOWN);

                // Two copies of the same icon are tinted for the inactive and active states and
                // handed to the click listener; tint falls back to color 0 when the theme
                // attribute does not resolve.
                inactiveIcon = DrawableHelper.getDrawable(context, resourceId);
                inactiveIcon.setTint(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytIconInactive).orElse(0));

                activeIcon = DrawableHelper.getDrawable(context, resourceId);
                activeIcon.setTint(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytCallToAction).orElse(0));

                emojiToggleIcon.setImageDrawable(inactiveIcon);
                AccessibilityData accessibility = emojiPickerButton.accessibility;
                AccessibilityLabel label = (accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility).label;
                emojiToggleIcon.setContentDescription((label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).text);

                // INVISIBLE keeps the toggle's space in the layout; showEmojiToggle reveals it
                // later.
                if (accessibilityHelper.isEnabled()) {
                    emojiToggleIcon.setVisibility(View.VISIBLE);
                } else {
                    emojiToggleIcon.setVisibility(View.INVISIBLE);
                }
                emojiToggleIcon.setOnClickListener(new MultiActionClickListener(this, inactiveIcon, activeIcon, 2));
            }
        }

        return rootView;
    }

    @Override
    public final Spanned getCommentText() {
        // Returns an empty span before onCreateView has bound the input, so the emptiness and
        // unsaved-change checks still work then.
        if (commentInput == null) {
            return new SpannedString("");
        }

        return new SpannedString(commentInput.getText());
    }

    /**
     * Cases: blank text gives false whatever isRetry is; non-blank text with alwaysEnableSend
     * gives true; otherwise isRetry decides. Example: "  " with isRetry true gives false, so the
     * button is hidden.
     */
    public final void updateSendState(boolean isRetry) {
        boolean disabled = isRetry;
        if (isCommentEmpty()) {
            disabled = false;
        } else if (alwaysEnableSend) {
            disabled = true;
        }
        sendDisabled = disabled;

        setSendButtonVisible(disabled);
    }

    /**
     * Null or empty text does nothing, leaving the input and trimmedCommentText as they were.
     * Clearing and then appending keeps the same Editable, so attached watchers see the change.
     */
    public final void setCommentText(CharSequence commentText, boolean isRetry) {
        if (!TextUtils.isEmpty(commentText)) {
            commentInput.getText().clear();
            commentInput.append(commentText);

            updateSendState(isRetry);

            // The seed is recorded only when sendDisabled is false; otherwise it is "" and
            // hasUnsavedChanges falls back to a blank check. Example: " hi \n" is stored as "hi".
            if (!sendDisabled) {
                trimmedCommentText = commentText.toString();
                trimmedCommentText = trimmedCommentText.replaceAll(LEADING_WHITESPACE_PATTERN.toString(), "");
                trimmedCommentText = trimmedCommentText.replaceAll(TRAILING_WHITESPACE_PATTERN.toString(), "");
            } else {
                trimmedCommentText = "";
            }

            // Wraps the whole text in a CommentSpan if none exists; SPAN_INCLUSIVE_INCLUSIVE makes
            // characters typed at either edge extend the span.
            CommentSpan[] spans = commentInput.getText().getSpans(0, commentInput.getText().length(), CommentSpan.class);
            if (spans == null || spans.length == 0) {
                commentInput.getText().setSpan(new CommentSpan(0), 0, commentInput.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * When not visible, GONE is used if the emoji toggle is visible or a video-reply timestamp
     * button is showing, so they can take the space; otherwise INVISIBLE keeps the slot. Needs the
     * views bound in onCreateView.
     */
    public final void setSendButtonVisible(boolean visible) {
        boolean hasTimestamp = hasVideoReply && timestampButton.getVisibility() == View.VISIBLE;
        boolean hasEmojiButton = emojiToggleIcon.getVisibility() == View.VISIBLE || hasTimestamp;

        sendButton.setVisibility(visible ? View.VISIBLE : hasEmojiButton ? View.GONE : View.INVISIBLE);
        ViewUtils.applyAnimation(sendButton, null, 1);
    }

    /**
     * The button is clickable only when the argument is false; the icon is tinted with
     * ytTextDisabled when it is true and ytTextSecondary otherwise.
     */
    public final void setTimestampEnabled(boolean isEnabled) {
        timestampButton.setEnabled(!isEnabled);

        Drawable drawable = DrawableHelper.getDrawable(context, R.drawable.ic_timestamp);
        drawable.setTint(ThemeAttrResolver.resolveOptionalColor(context, isEnabled ? R.attr.ytTextDisabled : R.attr.ytTextSecondary).orElse(0));
        timestampButton.setImageDrawable(drawable);
    }

    public final void showEmojiPicker() {
        if (emojiPicker != null) {
            emojiPicker.show((ViewGroup) rootView, emojiPickerRenderer, commentInput, new EmojiPickerRunnable(this, 0));
        }
    }

    /**
     * Without a seed, any non-blank text counts as unsaved. With a seed, the current text is
     * trimmed the same way and compared: seed "hi" and current "hi  " give false, "hi!" gives
     * true.
     */
    public final boolean hasUnsavedChanges() {
        if (TextUtils.isEmpty(trimmedCommentText)) {
            return !isCommentEmpty();
        }
        String commentText = getCommentText().toString();

        commentText = commentText.replaceAll(LEADING_WHITESPACE_PATTERN.toString(), "");
        commentText = commentText.replaceAll(TRAILING_WHITESPACE_PATTERN.toString(), "");

        return !commentText.equals(trimmedCommentText);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (dismissOnStop) {
            dismiss();
        }
    }

    @Override
    public final void cancelDialog() {
        dialog.cancel();
    }

    @Override
    public final void dismiss() {
        // Skipped when the fragment is detached or its state is already saved, since a dismissal
        // committed after state is saved throws IllegalStateException.
        if (getFragmentManager() == null || getFragmentManager().isStateSaved()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        // Stored rather than set on the dialog; onCancel forwards to it.
        this.onCancelListener = onCancelListener;
    }

    @Override
    public final void showEmojiToggle() {
        emojiToggleIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void refreshEmojiPicker() {
        // Re-shows the picker only when it is already enabled, e.g. to redraw after a change.
        if (emojiPicker.enabled) {
            showEmojiPicker();
        }
    }

    @Override
    public final void notifyTextWatcher() {
        // Replays the emoji watcher's afterTextChanged with the current text without a real edit.
        if (commentTextWatcher != null) {
            commentTextWatcher.afterTextChanged(commentInput.getText());
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Makes this fragment the show listener, so onShow can forward and log.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public final boolean isSendDisabled() {
        return sendDisabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentFactory is needed here, so injected fields must be set before onCreate runs.
        emojiPicker = componentFactory.create(new ComponentListener(this, 19));

        Bundle arguments = getArguments();
        // Each decoded message may be null when its argument is missing or fails to merge.
        profilePhoto = (ThumbnailDetails) getProto(arguments, "profile_photo", ThumbnailDetails.DEFAULT_INSTANCE);
        captionText = FormattedStrings.toSpanned((FormattedText) getProto(arguments, "caption", FormattedText.DEFAULT_INSTANCE));
        hintText = FormattedStrings.toSpanned((FormattedText) getProto(arguments, "hint", FormattedText.DEFAULT_INSTANCE));
        zeroStepRenderer = (ZeroStepRenderer) getProto(arguments, "zero_step", ZeroStepRenderer.DEFAULT_INSTANCE);
        cameraButtonRenderer = (ButtonRenderer) getProto(arguments, "camera_button", ButtonRenderer.DEFAULT_INSTANCE);
        emojiPickerButton = (ButtonRenderer) getProto(arguments, "emoji_picker_button", ButtonRenderer.DEFAULT_INSTANCE);
        emojiPickerRenderer = (EmojiPickerRenderer) getProto(arguments, "emoji_picker_renderer", EmojiPickerRenderer.DEFAULT_INSTANCE);
        commentDialogRenderer = (CommentDialogRenderer) getProto(arguments, "comment_dialog_renderer", CommentDialogRenderer.DEFAULT_INSTANCE);
        replyDialogRenderer = (ReplyDialogRenderer) getProto(arguments, "reply_dialog_renderer", ReplyDialogRenderer.DEFAULT_INSTANCE);

        if (arguments.containsKey("comment_text")) {
            pendingCommentText = arguments.getCharSequence("comment_text");
        }

        isRetry = arguments.getBoolean("retry");

        // Video reply counts as enabled when the comment renderer has bit 2048 set and
        // videoReplyEnabled, or the reply renderer has bit 262144 set and dismissEnabled.
        boolean videoReplyEnabled =((commentDialogRenderer != null && (commentDialogRenderer.flags & 2048) != 0 && commentDialogRenderer.videoReplyEnabled)
                                || (replyDialogRenderer != null && (replyDialogRenderer.flags & 262144) != 0 && replyDialogRenderer.dismissEnabled));

        CommentSettings commentSettings = this.commentDataProvider.getSettings();
        // Null settings make all three flags false; null permissions fall back to the default
        // instance.
        isCompactLayout = commentSettings != null && (commentSettings.permissions != null ? commentSettings.permissions : CommentPermissions.DEFAULT_INSTANCE).compactLayout;

        hasVideoReply = commentSettings != null && (commentSettings.permissions != null ? commentSettings.permissions : CommentPermissions.DEFAULT_INSTANCE).videoReplyAllowed && videoReplyEnabled;
        hasDismissButton = commentSettings != null && (commentSettings.permissions != null ? commentSettings.permissions : CommentPermissions.DEFAULT_INSTANCE).dismissAllowed && videoReplyEnabled;

        CommentsDataSource commentsDataSource = (CommentsDataSource) commentsModel.dataSource;
        videoId = commentsDataSource.getCommentData() != null
                ? commentsDataSource.getCommentData().getContent() : null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Returns early when the fragment has no dialog, so none of the window setup runs.
        Dialog createdDialog = getDialog();
        if (createdDialog == null) {
            return;
        }

        Window window = createdDialog.getWindow();
        // Full width, wrapped height, anchored to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        window.setSoftInputMode(5);
        commentInput.requestFocus();

        if (hasDismissButton) {
            // The same value is passed as flags and mask, so only that bit is set; color 0 has
            // zero alpha, giving a see-through window background.
            window.setFlags(32, 32);
            window.clearFlags(2);
            window.setBackgroundDrawable(new ColorDrawable(0));

            // The decor height is captured before the listener is installed so the listener has a
            // starting value to work from; onDestroyView removes it.
            View root = getHostActivity().getWindow().getDecorView();
            int prevHeight = root.getHeight();
            Window dialogWindow = dialog.getWindow();

            root.setOnApplyWindowInsetsListener(new DialogInsetsListener(this, prevHeight, dialogWindow));

            root.requestApplyInsets();
        } else {
            // Otherwise the background comes from the theme attribute, falling back to color 0.
            window.setBackgroundDrawable(new ColorDrawable(ThemeAttrResolver.resolveOptionalColor(context, R.attr.ytGeneralBackgroundA).orElse(0)));
        }
    }

    @Override
    public final void onDestroyView() {
        // Subscriptions are disposed; the host insets listener is cleared only in the
        // dismiss-button mode that installed it.
        super.onDestroyView();
        if (disposables != null) {
            disposables.dispose();
        }
        if (hasDismissButton) {
            getHostActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
    }

    @Override
    public final boolean isCommentEmpty() {
        String text = getCommentText().toString();
        return TextUtils.isEmpty(text) || EMPTY_PATTERN.matcher(text).find();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The external listener runs first, then the interaction is logged.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }

        veLogger.log();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        // super runs first so the fragment's own dismissal handling completes before the external
        // listener.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }

        veLogger.log();
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (onShowListener != null) {
            onShowListener.onShow(dialog);
        }

        // The zero-step element is logged as shown only on a first, non-retry show, and only when
        // the logger field is set.
        if (zeroStepRenderer != null && !isRetry) {
            if (veLogger != null) {
                veLogger.logShown(new VisualElement(zeroStepRenderer.visualElement));
            }
        }
    }

    /**
     * Used through toString with replaceAll, which compiles the pattern text again on each call.
     */
    private static final Pattern LEADING_WHITESPACE_PATTERN = Pattern.compile("^\\s*");

    private static final Pattern TRAILING_WHITESPACE_PATTERN = Pattern.compile("\\s*$");
}
