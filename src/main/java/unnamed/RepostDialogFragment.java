/*
 * Builds a full-screen repost dialog from a RepostDialogRenderer read from the fragment arguments.
 * onCreate loads that renderer, copies the link verification flag and creates an entity observer
 * factory for the current account. onCreateView needs all three, and the fragment lifecycle runs
 * it after onCreate. onCreateView fills the header, author, privacy, hint and avatar, and either
 * sets up mention suggestions or hides their sheet. It also adds an optional link verification
 * banner and a repost button that starts disabled and is enabled by RepostTextWatcher as text
 * changes. Entity subscriptions made there are kept in disposables and released in onDismiss.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class RepostDialogFragment extends BaseRepostDialogFragment {
    private static final ColorDrawable TRANSPARENT_DRAWABLE =
            new ColorDrawable(Color.TRANSPARENT);
    
    public static final int DEFAULT_FLAGS =
            0;
    public boolean hasRequiredArgs;
    public MentionControllerFactory bottomSheetFactory;
    public MentionSuggestionsController mentionSuggestionsController;
    public ProtoDataStore lifecycleScheduler;
    public ChatRenderer eventLogger;
    public CommandResolver navigationEndpointResolver;
    /**
     * Kept in a field because RepostTextWatcher reads its text to update the verification banner.
     */
    public EditText contentEditText;
    public ViewStateStore accessibilityHelper;
    public InteractionLogger mentionDataSource;
    public Executor scheduler;
    public InteractionTracker clickTracker;
    public AccountService linkRegistry;
    public IdentityStore identityProvider;
    public ImageLoader imageLoader;
    /**
     * Set in onCreate. RepostTextWatcher also reads maxCharacterCount from it to gate the button
     * and counter.
     */
    public RepostDialogRenderer repostData;
    public FeatureFlags experimentFlags;
    /**
     * Read by RepostTextWatcher. It stays false until onCreate copies the experiment flag into it.
     */
    public boolean isVerificationEnabled;
    /**
     * Holds the observer factory built in onCreate, which is used both for the verification banner
     * and for watching the acknowledgement entity.
     */
    private Optional userAccountOptional;
    /**
     * Filled only when the banner is shown. RepostTextWatcher checks that it is non-empty before
     * pushing text to it.
     */
    public Optional verificationBannerOptional;
    /**
     * Subscriptions to dispose in onDismiss. It is null until onCreateView builds it.
     */
    private ImmutableItemList disposables;
    
    /**
     * Starts both optionals empty rather than null, so the isEmpty and isPresent checks work even
     * before onCreate fills them.
     */
    public RepostDialogFragment() {
        this.userAccountOptional = Optional.empty();
        this.verificationBannerOptional = Optional.empty();
        this.isVerificationEnabled = false;
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle
    ) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Hide dialog title.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
        // Inflated without attaching to viewGroup, and the returned view becomes the fragment's
        // content.
        View layout = layoutInflater.inflate(
                R.layout.backstage_repost_fragment, viewGroup, false
        );
        
        TextView headerView = layout.findViewById(R.id.repost_header_title);
        // Unset text fields fall back to FormattedText.DEFAULT_INSTANCE before conversion. The
        // same is done for the author, privacy, hint and button texts below.
        FormattedText headerTitle = repostData.headerTitle;
        ViewUtils.setText(
                headerView,
                FormattedStrings.toSpanned(headerTitle == null ? FormattedText.DEFAULT_INSTANCE : headerTitle)
        );
        layout.findViewById(R.id.repost_header)
              .setOnClickListener(new FragmentClickListener(this, 15));
        
        layout.findViewById(R.id.repost_description_top)
              .setOnClickListener(new FragmentClickListener(this, 16));
        
        layout.findViewById(R.id.repost_scroll_content)
              .setOnClickListener(new FragmentClickListener(this, 17));
        
        TextView authorText = layout.findViewById(R.id.repost_author_text);
        FormattedText authorName = repostData.authorText;
        ViewUtils.setText(
                authorText,
                FormattedStrings.toSpanned(authorName == null ? FormattedText.DEFAULT_INSTANCE : authorName)
        );
        
        TextView privacyText = layout.findViewById(R.id.repost_privacy);
        FormattedText privacy = repostData.privacyText;
        ViewUtils.setText(
                privacyText,
                FormattedStrings.toSpanned(privacy == null ? FormattedText.DEFAULT_INSTANCE : privacy)
        );
        
        EditText contentEditText = this.contentEditText =
                layout.findViewById(R.id.content);
        FormattedText hint = repostData.hintText;
        contentEditText
                .setHint(
                        FormattedStrings.toSpanned(hint == null ? FormattedText.DEFAULT_INSTANCE : hint)
                );
        // Focus goes to the input at once, and the SOFT_INPUT_STATE_ALWAYS_VISIBLE mode set in
        // onStart keeps the keyboard open for it.
        contentEditText.requestFocus();
        
        ImageView avatarImageView =
                layout.findViewById(R.id.repost_avatar);
        // Clears any previous bitmap first, so when no avatar URI can be derived the view stays
        // empty instead of showing an old image.
        avatarImageView.setImageBitmap(null);
        ThumbnailDetails avatar = repostData.avatar;
        Uri avatarUri = ThumbnailUtil.getThumbnailUri(
                avatar == null ? ThumbnailDetails.DEFAULT_INSTANCE : avatar, 24
        );
        if (avatarUri != null) {
            imageLoader.loadInto(avatarImageView, avatarUri);
        }
        
        // Read the button renderer stored as an extension, if present.
        GeneratedMessageLite.ExtendableMessage buttonHolder = repostData.repostButton;
        // A missing repostButton is replaced by RendererWrapper.DEFAULT_INSTANCE so the extension
        // checks below have a message to run on.
        if (buttonHolder == null) {
            buttonHolder = RendererWrapper.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension buttonExtension = GeneratedMessageLite.checkIsLite(ButtonRenderer.extension);
        buttonHolder.verifyExtension(buttonExtension);
        ButtonRenderer authorEndpointPayload;
        // With no buttonRenderer extension the payload is null, and the button text below is empty.
        if (buttonHolder.extensions.hasField(buttonExtension.descriptor)) {
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ButtonRenderer.extension);
            buttonHolder.verifyExtension(extension);
            Object value = buttonHolder.extensions.getField(extension.descriptor);
            authorEndpointPayload = (ButtonRenderer) (value == null
                    ? extension.defaultValue
                    : extension.fromFieldValue(value));
        } else {
            authorEndpointPayload = null;
        }
        
        TextView characterCountText = layout.findViewById(R.id.repost_character_count);
        // The counter starts as zero over the limit, for example 0/280 when maxCharacterCount is
        // 280. It is INVISIBLE, which keeps its layout space, until the watcher finds the text
        // over the limit.
        ViewUtils.setText(
                characterCountText,
                "0"
                        + "/"
                        + repostData.maxCharacterCount
        );
        characterCountText.setVisibility(View.INVISIBLE);
        
        // Bit 0x80 of the renderer turns mention suggestions on. Its mentionCommand, or the
        // default command when that is unset, is handed to the factory together with the editor
        // and the suggestions sheet.
        if ((repostData.bitField & 0x80) != 0) {
            InnertubeCommand tagEndpoint = repostData.mentionCommand;
            if (tagEndpoint == null) {
                tagEndpoint = InnertubeCommand.defaultInstance;
            }
            
            CoordinatorLayout coordinatorLayout =
                    layout.findViewById(R.id.repost_coordinator_layout);
            ViewGroup suggestionsBar_ = (ViewGroup) layout.findViewById(R.id.user_mention_suggestions_bottom_sheet);
            // Initialize mention suggestions bottom sheet.
            mentionSuggestionsController = bottomSheetFactory.create(
                    coordinatorLayout,
                    contentEditText,
                    suggestionsBar_,
                    tagEndpoint,
                    mentionDataSource,
                    6,
                    true
            );
        } else {
            // Without mention support the sheet view is still in the layout, so its behavior is
            // forced to STATE_HIDDEN.
            View suggestionsBar = layout.findViewById(R.id.user_mention_suggestions_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(suggestionsBar);
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        
        // The banner needs five things at once: the experiment flag, bit 0x800 on the renderer,
        // bit 1 on the link verification config, an account observer factory, and a banner that is
        // not yet verified. If any one is missing, the banner optional is not filled and the
        // watcher skips banner updates.
        if (isVerificationEnabled
                && (repostData.bitField & 0x800) != 0
        ) {
            LinkVerificationConfig linkVerification = repostData.linkVerification;
            if (linkVerification == null) {
                linkVerification = LinkVerificationConfig.DEFAULT_INSTANCE;
            }
            LinkVerificationBanner bannerConfig = linkVerification.bannerConfig;
            if (bannerConfig == null) {
                bannerConfig = LinkVerificationBanner.DEFAULT_INSTANCE;
            }
            if ((linkVerification.bitField & 1) != 0
                    && !userAccountOptional.isEmpty()
                    && !bannerConfig.isVerified
            ) {
                ViewGroup verificationBanner = layout.findViewById(R.id.external_link_verification_banner);
                
                TextView verifyButton =
                        verificationBanner.findViewById(R.id.banner_verify_button);
                // Only the end padding is set, from repost_creation_dialog_verify_button_end.
                // Start, top and bottom padding become zero.
                verifyButton.setPaddingRelative(
                        0,
                        0, verifyButton
                          .getResources()
                          .getDimensionPixelSize(R.dimen.repost_creation_dialog_verify_button_end),
                        0
                );
                
                // The controller receives the command resolver, banner config, interaction logger,
                // banner view and account observer factory. The watcher later feeds it the typed
                // text.
                this.verificationBannerOptional = Optional.of(new LinkVerificationBannerController(
                        navigationEndpointResolver,
                        bannerConfig,
                        mentionDataSource,
                        verificationBanner, (EntityObserverFactory) userAccountOptional.get()
                ));
            }
        }
        
        YouTubeButton repostBtn =
                layout.findViewById(R.id.repost_button);
        
        if (accessibilityHelper.usesSentenceCase()) {
            repostBtn.setAllCaps(false);
        }
        
        FormattedText buttonText = authorEndpointPayload != null ? authorEndpointPayload.text : null;
        repostBtn
                .setText(
                        FormattedStrings.toSpanned(buttonText == null ? FormattedText.DEFAULT_INSTANCE : buttonText)
                );
        
        // The button starts disabled and painted with the ytIconDisabled colour, or 0 if the
        // attribute does not resolve. RepostTextWatcher switches it to ytCallToAction once the
        // text length is between 1 and maxCharacterCount.
        repostBtn.setTextColor(ThemeAttrResolver
                .resolveOptionalColor(
                        getContext(),
                        R.attr.ytIconDisabled
                )
                .orElse(0));
        repostBtn.setEnabled(false);
        repostBtn.setOnClickListener(new FragmentClickListener(this, 18));
        
        // Initialize text watcher.
        RepostTextWatcher textWatcher = new RepostTextWatcher(this,
                                                              repostBtn, characterCountText,
                                                              0
        );
        contentEditText.addTextChangedListener(textWatcher);
        // Initialize focus change listener.
        contentEditText.setOnFocusChangeListener(new FragmentFocusListener(this, 8, null));
        contentEditText
                .setOnClickListener(new FragmentClickListener(this, 19));
        
        final ItemListBuilder disposableList = new ItemListBuilder();
        
        // With bit 0x400 set and a factory present, observes the ViewerAckEntity under the
        // renderer's entityKey. The returned handle goes into the list so onDismiss can dispose of
        // it.
        if ((repostData.bitField & 0x400) != 0 && userAccountOptional.isPresent()) {
            EntityObserverFactory accountManager = (EntityObserverFactory) userAccountOptional.get();
            disposableList.add(accountManager.observe(repostData.entityKey,
                                                      new EntityChangeCallback(this,
                                                                               17),
                                                      ViewerAckEntity.class
            ));
        }
        disposables = disposableList.build();
        
        // The same bit also starts an asynchronous read of lifecycleScheduler's data. The result
        // passes through a transform bound to this fragment and is delivered to callbacks that are
        // also bound to it.
        if ((repostData.bitField & 0x400) != 0) {
            FutureCallbacks.addCallback(
                    this,
                    TransformFuture.create(
                            lifecycleScheduler.getData(),
                            new FragmentTransform(this, 7),
                            InlineExecutor.INSTANCE
                    ),
                    new LoggingCallback(20),
                    new FragmentCallback(this, 12)
            );
        }
        
        layout.findViewById(R.id.repost_cancel)
              .setOnClickListener(new FragmentClickListener(this, 20));
        return layout;
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onCreateView, which reads repostData throughout.
        repostData = (RepostDialogRenderer) ProtoArguments.getProto(getArguments(), RepostDialogRenderer.DEFAULT_INSTANCE);
        
        this.isVerificationEnabled = experimentFlags.isLinkVerificationEnabled();
        
        // Optional.of never holds null, so once this line runs userAccountOptional is present.
        userAccountOptional =
                Optional.of(new EntityObserverFactory(identityProvider, linkRegistry.getCurrentAccount(), scheduler));
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and in that case the
        // window setup is skipped.
        if (dialog == null) {
            return;
        }
        // Sets a full-screen window with a transparent background, so only the inflated layout's
        // own background shows, and a soft input mode that keeps the keyboard shown.
        dialog.getWindow()
              .setLayout(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT
              );
        dialog.getWindow()
              .setBackgroundDrawable(TRANSPARENT_DRAWABLE);
        dialog.getWindow()
              .setSoftInputMode(
                      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
              );
    }
    
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        
        // This is null when onCreateView never ran. Otherwise every subscription added there is
        // disposed of, which ends entity updates once the dialog closes.
        if (disposables != null) {
            for (int i = 0; i < ((ImmutableItemList) disposables).size(); i++) {
                DisposableHandle subscription = (DisposableHandle) disposables.get(i);
                subscription.dispose();
            }
        }
    }
}
