/*
 * Smart-remote screen whose fragment lifecycle drives one SmartRemoteController. onCreateView
 * inflates the layout and fills the controller's views, layout params, voice tips, logging and
 * click handlers. onStart hands it the host activity's launch data and subscribes it to session
 * updates. onStop unsubscribes it and, while it is active, stops input and disconnects the
 * session. The state field must be set before onCreateView, since every step writes through it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import anddea.youtube.R;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.libraries.youtube.mdx.smartremote.DpadView;
import com.google.android.libraries.youtube.mdx.smartremote.MdxSmartRemoteActivity;
import com.google.android.libraries.youtube.mdx.smartremote.MicrophoneView;

public final class SmartRemoteFragment extends SmartRemoteBaseFragment {
    public SmartRemoteController state;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SmartRemoteController controller = this.state;
        // Views are looked up from rootView after it is stored, and the input handler is built
        // only after context is set because it takes the context.
        View inflate = layoutInflater.inflate(R.layout.mdx_smart_remote_fragment, viewGroup, false);
        controller.rootView = inflate;
        controller.context = inflate.getContext();
        controller.inputHandler = new SmartRemoteInputHandler(controller.context, controller.inputSource, controller);
        controller.loadingText = (TextView) controller.rootView.findViewById(R.id.loading_text);
        controller.titleText = (TextView) controller.rootView.findViewById(R.id.title);
        controller.castButton = (MediaRouteButton) controller.rootView.findViewById(R.id.cast_icon);
        controller.loadingSpinner = (ProgressBar) controller.rootView.findViewById(R.id.loading_spinner);
        controller.dpadView = (DpadView) controller.rootView.findViewById(R.id.dpad);
        controller.voiceQueryText = (TextView) controller.rootView.findViewById(R.id.voice_query);
        controller.voiceTipsText = (TextView) controller.rootView.findViewById(R.id.voice_tips);
        controller.microphoneView = (MicrophoneView) controller.rootView.findViewById(R.id.mic);
        controller.backButton = controller.rootView.findViewById(R.id.back);
        controller.tapMicView = controller.rootView.findViewById(R.id.tap_mic);
        controller.privacyButton = controller.rootView.findViewById(R.id.privacy);
        Resources resources = controller.context.getResources();
        // The dpad params take the two guideline ids and the placeholder id, plus a 32dp top
        // margin. applyDimension with unit 1 (dip) turns that into pixels, e.g. 64 px at density
        // 2.0, and the int cast drops any fraction.
        AnchoredLayoutParams dpadParams = controller.dpadLayoutParams;
        dpadParams.n = R.id.guideline_dpadleft;
        dpadParams.o = R.id.guideline_dpadright;
        dpadParams.i = R.id.dpad_placeholder;
        dpadParams.topMargin = (int) TypedValue.applyDimension(1, 32.0f, resources.getDisplayMetrics());
        AnchoredLayoutParams micParams = controller.micLayoutParams;
        // All three mic params point at the mic view's own id.
        micParams.k = R.id.mic;
        micParams.o = R.id.mic;
        micParams.h = R.id.mic;
        // Loads the fourteen voice-tip strings into an array in their numbered order.
        controller.voiceTips = new String[]{resources.getString(R.string.mdx_smart_remote_voice_tips_1), resources.getString(R.string.mdx_smart_remote_voice_tips_2), resources.getString(R.string.mdx_smart_remote_voice_tips_3), resources.getString(R.string.mdx_smart_remote_voice_tips_4), resources.getString(R.string.mdx_smart_remote_voice_tips_5), resources.getString(R.string.mdx_smart_remote_voice_tips_6), resources.getString(R.string.mdx_smart_remote_voice_tips_7), resources.getString(R.string.mdx_smart_remote_voice_tips_8), resources.getString(R.string.mdx_smart_remote_voice_tips_9), resources.getString(R.string.mdx_smart_remote_voice_tips_10), resources.getString(R.string.mdx_smart_remote_voice_tips_11), resources.getString(R.string.mdx_smart_remote_voice_tips_12), resources.getString(R.string.mdx_smart_remote_voice_tips_13), resources.getString(R.string.mdx_smart_remote_voice_tips_14)};
        InteractionLogger logger = controller.interactionLogger;
        logger.logScreen(LoggingTokens.create(61411), null, null);
        // Tints the spinner with the theme's brand red; SRC_IN keeps the drawable's shape and
        // alpha but replaces its colour.
        int aH = ThemeAttrResolver.resolveColor(controller.context, R.attr.ytStaticBrandRed);
        controller.loadingSpinner.getIndeterminateDrawable().setColorFilter(aH, PorterDuff.Mode.SRC_IN);
        logger.logShown(LoggingTokens.create(61403));
        // Collapse, back and mic clicks go to the same listener class, which receives a different
        // index for each (18, 19 and 20).
        controller.rootView.findViewById(R.id.collapse).setOnClickListener(new TvPairingClickListener(controller, 18));
        logger.logAttached(LoggingTokens.create(61410));
        logger.logAttached(LoggingTokens.create(61404));
        logger.logAttached(LoggingTokens.create(61406));
        logger.logAttached(LoggingTokens.create(61409));
        logger.logAttached(LoggingTokens.create(61405));
        // The dpad reports through a listener bound to the controller rather than a click handler.
        controller.dpadView.listener = new DpadListener(controller, null);
        logger.logAttached(LoggingTokens.create(61401));
        controller.backButton.setOnClickListener(new TvPairingClickListener(controller, 19));
        logger.logAttached(LoggingTokens.create(61407));
        controller.microphoneView.setOnClickListener(new TvPairingClickListener(controller, 20));
        // The cast button is set up and logged as shown only when it is not hidden; the privacy
        // button below is wired either way.
        if (!controller.castButtonHidden) {
            logger.logShown(LoggingTokens.create(61402));
            Drawable drawable = controller.context.getResources().getDrawable(R.drawable.ic_media_route_transparent_waves_on_red);
            controller.castButton.c(drawable);
            controller.castButton.e(controller.routeSelector);
            controller.castButton.b(controller.dialogFactory);
            controller.castButton.setOnClickListener(new IndexedClickListener(controller, 1));
        }
        controller.privacyButton.setOnClickListener(new IndexedClickListener(controller, 0));
        // Returns the root view stored in the controller, which onStart later gives a
        // window-insets listener.
        return controller.rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The cast assumes the host is MdxSmartRemoteActivity; any other host throws
        // ClassCastException.
        MdxSmartRemoteActivity mdxSmartRemoteActivity = (MdxSmartRemoteActivity) getActivity();
        SmartRemoteController controller = this.state;
        SmartRemoteLaunchInfo launchInfo = mdxSmartRemoteActivity.launchInfo;
        int i = mdxSmartRemoteActivity.launchMode;
        View findViewById = mdxSmartRemoteActivity.findViewById(android.R.id.content);
        // Launch info, launch mode and the content view are refreshed on every start, and onStop
        // clears the content view again.
        controller.launchInfo = launchInfo;
        controller.launchMode = i;
        controller.contentView = findViewById;
        // Registered here and removed in onStop(); the two calls must stay paired, or the monitor
        // keeps calling a controller whose screen is gone.
        controller.sessionMonitor.addListener(controller);
        MdxSession session = controller.session;
        // With an existing session, its current status and screen name are pushed into the
        // controller right away.
        if (session != null) {
            controller.updateSession(session.getStatus(), session.getScreen().getName());
        }
        // The window-insets listener is installed only on API 30 and above.
        if (Build.VERSION.SDK_INT >= 30) {
            controller.rootView.setOnApplyWindowInsetsListener(new WindowInsetsHandler(0));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        SmartRemoteController controller = this.state;
        // Cleared here and set again in the next onStart.
        controller.contentView = null;
        controller.sessionMonitor.removeListener(controller);
        // Input is stopped and the session disconnected with code 3 only while the controller is
        // active; an inactive controller just stops listening.
        if (controller.active) {
            controller.inputHandler.stop();
            MdxSession session = controller.session;
            if (session != null) {
                session.disconnect(3, null, null);
            }
        }
    }
}
