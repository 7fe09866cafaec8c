/*
 * Builds and drives the floating screencast control bar. It inflates the status bar window, wires
 * the header and buttons, and preloads on and off icons with their descriptions. It also attaches
 * the window, slides it in from the top or bottom edge depending on gravity, cross-fades between
 * the controls and settings panels, and fades it out. Every animator it starts is kept in a field,
 * so cancelAnimations() can stop them all at once. The four menu-open flags together make
 * isTransitioning(), and while it is true show, setSettingsVisible, setGravity and hideWindow
 * cancel running animations first. lastInteractionTime and paused decide whether
 * scheduleAutoHide() hides the window now or posts another check.
 */
package unnamed;

import anddea.youtube.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.livecreation.screencast.ScreencastHostService;
import com.google.android.libraries.youtube.livecreation.ui.view.StreamStatusView;

public final class ScreencastControls {
    private final IconProvider iconResolver;
    private final WindowManager windowManager;
    public final Context context;
    public final ViewGroup rootView;
    public final ChatRenderer resourceProvider;
    public final ImageView backButton;
    public final SeekBar selfViewSizeSlider;
    public final ImageButton closeButton;
    public final ImageView camButton;
    public final ImageView chatButton;
    public final ImageView micButton;
    public final ViewGroup goLiveButtonContainer;
    public final ViewGroup statusContainer;
    public final YouTubeTextView statusText;
    public final WindowManager.LayoutParams layoutParams;
    public final View offlineView;
    public final StreamStatusView streamStatus;
    public final InteractionLogger eventLogger;
    public final String camDisabledDescription;
    public final Animator controlsToSettingsAnimator;
    public final ImageView pauseResumeButton;
    public final ImageView settingsButton;
    public final ViewGroup controlsContainer;
    public boolean cameraMenuOpen;
    public boolean micMenuOpen;
    public boolean chatMenuOpen;
    public boolean moreMenuOpen;
    public boolean expanded;
    public boolean paused;
    public boolean micEnabled;
    public boolean camEnabled;
    public boolean chatEnabled;
    public ScreencastController activeControl;
    public ScreencastController idleControl;
    public ScreencastController pendingControl;
    public ScreencastController launchingControl;
    public ScreencastController sliderControl;
    /**
     * setStatusVisible(false) removes this runnable from the handler, so a pending run is dropped
     * when the status is hidden.
     */
    public final Runnable hideRunnable = new ScreencastTask(this, 1, null);
    public Animator translationAnimator;
    public Animator fadeAnimator;
    public OverlayPopup popup;
    public final Handler handler;
    public byte[] extraData;
    private final Drawable pauseIcon;
    private final Drawable resumeIcon;
    private final Drawable camOnIcon;
    private final Drawable camOffIcon;
    private final Drawable micOnIcon;
    private final Drawable micOffIcon;
    private final Drawable chatOnIcon;
    private final Drawable chatOffIcon;
    private final String pauseDescription;
    private final String resumeDescription;
    private final String camOnDescription;
    private final String camOffDescription;
    private final String micOnDescription;
    private final String micOffDescription;
    private final String chatOnDescription;
    private final String chatOffDescription;
    /**
     * Holds SystemClock.elapsedRealtime() milliseconds and is compared against a 10 second window
     * in scheduleAutoHide().
     */
    private long lastInteractionTime;
    private final ViewGroup headerAndControls;
    private final ViewGroup controlsAndSettingsContainer;
    private final Animator fadeOutAnimator;
    private final Animator settingsToControlsAnimator;
    private final ViewGroup streamHeaderContainer;
    private final ViewGroup settingsContainer;
    private Animator hideTopAnimator;
    private Animator hideBottomAnimator;
    /**
     * Guards against nested calls while cancelling, such as a listener that reacts to a cancel by
     * calling back in. A nested call returns at once instead of cancelling again.
     */
    private boolean cancellingAnimations;
    
    public ScreencastControls(Context context, IconProvider iconResolver, InteractionLogger eventLogger, ChatRenderer resourceProvider) {
        // The handler is tied to the main looper, so delayed actions run on the UI thread whatever
        // thread builds this object.
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.eventLogger = eventLogger;
        this.iconResolver = iconResolver;
        this.resourceProvider = resourceProvider;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.windowManager = (WindowManager) context.getSystemService("window"); // WINDOW_SERVICE
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.status_bar_window, null);
        rootView.setOnTouchListener(new OverlayTouchListener(this, 1));
        rootView.setOnClickListener(new LiveCreationClickListener(this, 20));
        statusContainer = (ViewGroup) rootView.findViewById(R.id.status_container);
        statusText = (YouTubeTextView) rootView.findViewById(R.id.status_bar_state_text);
        headerAndControls = (ViewGroup) rootView.findViewById(R.id.header_and_controls_container);
        streamHeaderContainer = (ViewGroup) rootView.findViewById(R.id.stream_header);
        closeButton = (ImageButton) rootView.findViewById(R.id.close_stream_button);
        streamHeaderContainer.setOnClickListener(new ScreencastClickListener(this, 1));
        IconKey closeIconKey = IconKey.CLOSE;
        // A StateListDrawable uses the first state set that matches. The disabled set, where a
        // negative attribute means the state is absent, is added before the empty set, which
        // matches every state. With the order reversed, the inactive alpha would never show.
        StateListDrawable drawable = new StateListDrawable();
        int[] disabled = {-android.R.attr.state_enabled};
        int[] enabled = new int[0];
        int closeIconRes = iconResolver.getDrawableId(closeIconKey);
        // When the resolver returns 0, the close button gets an empty state list and shows no
        // icon.
        if (closeIconRes != 0) {
            Drawable inactiveIcon = context.getDrawable(closeIconRes);
            int inactiveAlpha = context.getResources().getInteger(R.integer.lc_close_icon_inactive_alpha);
            inactiveIcon.setAlpha(inactiveAlpha);
            drawable.addState(disabled, inactiveIcon);
            Drawable activeIcon = context.getDrawable(closeIconRes);
            int activeAlpha = context.getResources().getInteger(R.integer.lc_close_icon_active_alpha);
            activeIcon.setAlpha(activeAlpha);
            drawable.addState(enabled, activeIcon);
        }
        closeButton.setImageDrawable(drawable);
        offlineView = rootView.findViewById(R.id.offline_view);
        streamStatus = (StreamStatusView) rootView.findViewById(R.id.stream_status);
        controlsAndSettingsContainer = (ViewGroup) rootView.findViewById(R.id.controls_and_settings);
        controlsContainer = (ViewGroup) rootView.findViewById(R.id.controls_container);
        settingsContainer = (ViewGroup) rootView.findViewById(R.id.settings_container);
        Resources resources = context.getResources();
        // Each "on" icon is paired with the string that describes turning the feature off, because
        // the description names what a press will do. Camera and chat follow the same pattern in
        // their setters.
        micOnIcon = context.getDrawable(R.drawable.quantum_ic_mic_white_24);
        micOnDescription = resources.getString(R.string.screencast_mic_off_button_description);
        micOffIcon = context.getDrawable(R.drawable.quantum_ic_mic_off_white_24);
        micOffDescription = resources.getString(R.string.screencast_mic_on_button_description);
        micButton = (ImageView) rootView.findViewById(R.id.mic_button);
        camOnIcon = context.getDrawable(R.drawable.quantum_ic_videocam_white_24);
        camOnDescription = resources.getString(R.string.screencast_cam_off_button_description);
        camOffIcon = context.getDrawable(R.drawable.quantum_ic_videocam_off_white_24);
        camOffDescription = resources.getString(R.string.screencast_cam_on_button_description);
        camDisabledDescription = resources.getString(R.string.screencast_cam_disabled_button_description);
        camButton = (ImageView) rootView.findViewById(R.id.cam_button);
        chatOnIcon = context.getDrawable(R.drawable.quantum_ic_chat_white_24);
        chatOffDescription = resources.getString(R.string.screencast_chat_off_button_description);
        chatOffIcon = context.getDrawable(R.drawable.ic_chat_off_white_24dp);
        chatOnDescription = resources.getString(R.string.screencast_chat_on_button_description);
        chatButton = (ImageView) rootView.findViewById(R.id.chat_button);
        goLiveButtonContainer = (ViewGroup) rootView.findViewById(R.id.go_live_button_container);
        pauseIcon = context.getDrawable(R.drawable.quantum_ic_pause_white_24);
        pauseDescription = resources.getString(R.string.screencast_pause_button_description);
        resumeIcon = context.getDrawable(R.drawable.quantum_ic_play_arrow_white_24);
        resumeDescription = resources.getString(R.string.screencast_resume_button_description);
        pauseResumeButton = (ImageView) rootView.findViewById(R.id.pause_resume_button);
        settingsButton = (ImageView) rootView.findViewById(R.id.settings_button);
        backButton = (ImageView) rootView.findViewById(R.id.back_button);
        selfViewSizeSlider = (SeekBar) rootView.findViewById(R.id.self_View_size_slider);
        // A single-value-pair fade from fully opaque to transparent over 200 ms. FadeOutListener
        // receives the animation events.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "alpha", new float[]{1.0f, 0.0f});
        animator.setDuration(200);
        animator.addListener(new FadeOutListener(this));
        fadeOutAnimator = animator;
        // The two cross-fades are built once and reused, so cancelAnimations() can always reach
        // them through final fields.
        controlsToSettingsAnimator = crossFadeAnimator(controlsContainer, settingsContainer);
        settingsToControlsAnimator = crossFadeAnimator(settingsContainer, controlsContainer);
        layoutParams = OverlayWindows.createLayoutParams();
        // -1 is MATCH_PARENT, so the bar spans the full display width.
        layoutParams.width = -1;
    }
    
    /**
     * The first view fades from 1 to 0 while the second fades from 0 to 1, both together over 200
     * ms. The listener receives both views.
     */
    private final Animator crossFadeAnimator(View view2, View view3) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view2, "alpha", new float[]{1.0f, 0.0f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view3, "alpha", new float[]{0.0f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).with(animator2);
        animatorSet.setDuration(200);
        animatorSet.addListener(new CrossFadeListener(this, view2, view3));
        return animatorSet;
    }
    
    /**
     * The root is moved to the offset first, and then animated back to 0, because a single-value
     * ofFloat starts from the current property value. A bottom bar with a 120 px header gets +120
     * and slides up, and a top bar gets -120 and slides down, over 300 ms.
     */
    private final Animator createSlideAnimator(int offset) {
        rootView.setTranslationY(offset);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY", new float[]{0.0f});
        animator.setDuration(300);
        animator.addListener(new SlideInListener(this));
        return animator;
    }
    
    private final boolean isTopGravity() {
        // 48 is Gravity.TOP (0x30). BOTTOM (0x50) masks to 0x10 and fails. FILL_VERTICAL (0x70)
        // masks to 0x30 and counts as top.
        return (layoutParams.gravity & 48) == 48;
    }
    
    public final void attachWindow() {
        // Adding a view that is already attached throws, so an attached root only gets its layout
        // updated.
        if (rootView.getParent() == null) {
            windowManager.addView(rootView, layoutParams);
        } else {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }
    
    public final void cancelAnimations() {
        if (cancellingAnimations) {
            return;
        }
        cancellingAnimations = true;
        Animator animator = hideTopAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = hideBottomAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = fadeOutAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = controlsToSettingsAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = settingsToControlsAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = translationAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = fadeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        cancellingAnimations = false;
    }
    
    /**
     * Does nothing when the window is not showing. The fade-out is started even after menu
     * animations are cancelled.
     */
    public final void hideWindow() {
        if (!isShowing()) {
            return;
        }
        if (isTransitioning()) {
            cancelAnimations();
        }
        fadeOutAnimator.start();
    }
    
    public final void hidePauseButton() {
        pauseResumeButton.setVisibility(View.GONE);
    }
    
    /**
     * Showing settings cross-fades unless a menu is open, in which case running animations are
     * cancelled and no cross-fade starts. Hiding switches the panels at once, with no animation.
     */
    public final void setSettingsVisible(boolean visible) {
        if (visible) {
            if (isTransitioning()) {
                cancelAnimations();
            } else {
                controlsToSettingsAnimator.start();
            }
        } else {
            settingsContainer.setVisibility(View.GONE);
            controlsContainer.setVisibility(View.VISIBLE);
            rootView.requestLayout();
        }
    }
    
    public final void setStatusVisible(boolean visible) {
        if (visible) {
            // A new animator is made on each call and stored in fadeAnimator, so
            // cancelAnimations() can stop the latest one.
            final ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(statusContainer, "alpha", new float[]{0.0f, 1.0f});
            fadeAnimator.setDuration(200);
            fadeAnimator.addListener(new StatusFadeListener(this));
            this.fadeAnimator = fadeAnimator;
            fadeAnimator.start();
        } else {
            // The container keeps its space in the layout. Its text is
            // cleared and any pending hideRunnable is dropped.
            statusContainer.setVisibility(View.INVISIBLE);
            this.statusText.setText("");
            handler.removeCallbacks(hideRunnable);
        }
    }
    
    public final void logEvent(int elementId) {
        VisualElement element = LoggingTokens.create(elementId);
        this.eventLogger.logShown(element);
    }
    
    /**
     * Hiding is deferred while paused, while DeviceChecks blocks it, or within 10 s of the last
     * interaction. For example, an interaction 4000 ms ago gives 4000 < 10000, so a DelayedAction
     * is posted 1 s later instead.
     */
    public final void scheduleAutoHide() {
        if (!isShowing()) {
            return;
        }
        if (paused || DeviceChecks.isAutoHideBlocked(context) || SystemClock.elapsedRealtime() - lastInteractionTime < 10000L) {
            handler.postDelayed(new DelayedAction(this, 19), 1000L);
        } else {
            hideWindow();
        }
    }
    
    /**
     * Animations are cancelled first, so no running animator changes visibility after the offline
     * view and controls panel are restored.
     */
    public final void reset() {
        cancelAnimations();
        hidePauseButton();
        showOfflineView();
        expanded = false;
        setSettingsVisible(false);
    }
    
    public final void updateInteractionTime() {
        lastInteractionTime = SystemClock.elapsedRealtime();
    }
    
    public final void showOfflineView() {
        offlineView.setVisibility(View.VISIBLE);
        streamStatus.setVisibility(View.GONE);
        streamStatus.a();
    }
    
    /**
     * Each call re-enables the button and restores the white tint, which undoes any disabled look
     * applied elsewhere.
     */
    public final void setCameraState(boolean camEnabled) {
        camButton.setEnabled(true);
        camButton.setImageTintList(ColorResources.getColorStateList(context, android.R.color.white));
        camButton.setImageDrawable(camEnabled ? camOnIcon : camOffIcon);
        camButton.setContentDescription(camEnabled ? camOnDescription : camOffDescription);
        this.camEnabled = camEnabled;
    }
    
    /**
     * Does nothing without a slider controller. Otherwise it maps progress linearly onto the
     * self-view size range and rounds down. For example, min 100, max 300 and progress 0.5 give
     * floor(100 + 200*0.5) = 200, and progress 1 gives maxSize.
     */
    public final void setSliderProgress(float progress) {
        ScreencastController slider = sliderControl;
        if (slider != null) {
            Validation.checkArgument(progress >= 0.0f);
            SelfViewWindow slider2 = slider.selfView;
            int maxSize = slider2.maxSize;
            int minSize = slider2.minSize;
            slider2.setSize((int) Math.floor(minSize + (maxSize - minSize) * progress));
        }
    }
    
    public final void setChatState(boolean chatEnabled) {
        Drawable drawable = chatEnabled ? chatOnIcon : chatOffIcon;
        chatButton.setImageDrawable(drawable);
        chatButton.setContentDescription(chatEnabled ? chatOffDescription : chatOnDescription);
        this.chatEnabled = chatEnabled;
    }
    
    /**
     * Acts only when the gravity really changes. Rule 3 is RelativeLayout.BELOW. With top gravity
     * the header-and-controls sit below the top pad, the controls panel sits below the stream
     * header, and the status sits last. Otherwise the status comes first, the header-and-controls
     * follow it, and the stream header drops below the controls panel.
     */
    public final void setGravity(int gravity) {
        WindowManager.LayoutParams layoutParams2 = layoutParams;
        if (layoutParams2.gravity != gravity) {
            if (isTransitioning()) {
                cancelAnimations();
            }
            layoutParams2.gravity = gravity;
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) headerAndControls.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) statusContainer.getLayoutParams();
            // Both rule sets start with a BELOW rule whose anchor is 0, and the branch below adds
            // the real anchor to only one of them.
            final LayoutRuleSet headerRules = new LayoutRuleSet((byte[]) null, (byte[]) null, (byte[]) null);
            headerRules.add(new LayoutRule(3, 0));
            final LayoutRuleSet controlsRules = new LayoutRuleSet((byte[]) null, (byte[]) null, (byte[]) null);
            controlsRules.add(new LayoutRule(3, 0));
            if (this.isTopGravity()) {
                layoutParams3.addRule(3, R.id.pad_view_top);
                controlsRules.add(new LayoutRule(3, R.id.stream_header));
                layoutParams4.addRule(3, R.id.header_and_controls_container);
            } else {
                layoutParams4.addRule(3, R.id.pad_view_top);
                layoutParams3.addRule(3, R.id.status_container);
                headerRules.add(new LayoutRule(3, R.id.controls_and_settings));
            }
            ViewUtils.applyLayoutRules(streamHeaderContainer, headerRules.build(), RelativeLayout.LayoutParams.class);
            ViewUtils.applyLayoutRules(controlsAndSettingsContainer, controlsRules.build(), RelativeLayout.LayoutParams.class);
            if (this.isShowing()) {
                windowManager.updateViewLayout(rootView, layoutParams2);
                // Measuring with 0, 0 (UNSPECIFIED) updates the measured header height that show()
                // uses as its slide offset.
                rootView.measure(0, 0);
            }
        }
    }
    
    public final void setMicState(boolean micEnabled) {
        Drawable drawable = micEnabled ? micOnIcon : micOffIcon;
        micButton.setImageDrawable(drawable);
        micButton.setContentDescription(micEnabled ? micOnDescription : micOffDescription);
        this.micEnabled = micEnabled;
    }
    
    public final void setPauseState(boolean paused) {
        Drawable drawable = paused ? resumeIcon : pauseIcon;
        pauseResumeButton.setImageDrawable(drawable);
        pauseResumeButton.setContentDescription(paused ? resumeDescription : pauseDescription);
        this.paused = paused;
    }
    
    /**
     * The interaction is logged on every click, but the launch runs only when launchingControl
     * exists and its state is running and not 4. Setting state 4 below means a repeated click does
     * nothing. The self view is stopped and hidden the same way, and the controls return to
     * offline with the go-live button hidden before the host service takes over.
     */
    public final void onGoLive() {
        VisualElement element = LoggingTokens.create(13765);
        eventLogger.logInteraction(3, element, null);
        final ScreencastController launchingControl = this.launchingControl;
        if (launchingControl != null) {
            int controlState = launchingControl.state;
            if (OverlayWindows.isRunning(controlState) && controlState != 4) {
                SelfViewWindow selfView = launchingControl.selfView;
                int selfViewState = selfView.state;
                if (OverlayWindows.isRunning(selfViewState) && selfViewState != 4) {
                    selfView.setActive(false);
                    selfView.stopPreview();
                    selfView.previewView.setVisibility(View.GONE);
                    selfView.reset();
                    selfView.state = 4;
                }
                final ScreencastControls controls = launchingControl.controls;
                controls.cancelAnimations();
                controls.showOfflineView();
                controls.hidePauseButton();
                controls.goLiveButtonContainer.setVisibility(View.GONE);
                controls.hideWindow();
                launchingControl.applySettings(launchingControl.currentSettings);
                launchingControl.refresh();
                launchingControl.state = 4;
                final ScreencastHostService service = (ScreencastHostService) launchingControl.host;
                if (service.k) {
                    Log.w("ScreencastHostServ", "Unexpectedly entered launching state while capture active. Switching to active");
                    final ScreencastController activeController = service.m;
                    if (ScreencastController.tryAdvance(activeController)) {
                        activeController.activate();
                    }
                } else {
                    if (!service.o.isInitialized()) {
                        service.o.initialize();
                    }
                    service.o.launch();
                }
            }
        }
    }
    
    /**
     * The root is made visible, attached and measured before sliding, because the slide offset is
     * the measured header height. When a menu is open, animations are cancelled and no slide
     * starts. An expanded bar records an interaction and posts a DelayedAction after 10 s,
     * matching the auto-hide window.
     */
    public final void show() {
        if (!isShowing()) {
            rootView.setVisibility(View.VISIBLE);
            attachWindow();
            rootView.measure(0, 0);
            if (isTransitioning()) {
                cancelAnimations();
                return;
            }
            if (!isTopGravity()) {
                hideBottomAnimator = createSlideAnimator(headerAndControls.getMeasuredHeight());
                hideBottomAnimator.start();
            } else {
                hideTopAnimator = createSlideAnimator(-headerAndControls.getMeasuredHeight());
                hideTopAnimator.start();
            }
            if (expanded) {
                updateInteractionTime();
                handler.postDelayed(new DelayedAction(this, 18), 10000L);
                if (!streamHeaderContainer.isShown()) {
                    streamHeaderContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    
    public final boolean isTransitioning() {
        // True while any one of the four menus is open.
        return cameraMenuOpen || micMenuOpen || chatMenuOpen || moreMenuOpen;
    }
    
    /**
     * An attached root that is INVISIBLE or GONE does not count as showing.
     */
    public final boolean isShowing() {
        return rootView.getParent() != null && rootView.getVisibility() == View.VISIBLE;
    }
}
