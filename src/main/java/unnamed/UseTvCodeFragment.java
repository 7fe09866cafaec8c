/*
 * Shows the screen for entering a TV code, keeping its views and listeners in an injected
 * UseTvCodeState shared with TvCodeTextWatcher. onCreateView makes the local night mode match the
 * theme, logs the page, and attaches one watcher to the code field for text, key and touch events.
 * It then sets up either a connect pill or a connect button, plus a logged learn-more link. Later
 * callbacks show the keyboard and restore the typed code, save it, track the screen, and remove
 * the layout listener on stop.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.mdx.manualpairing.TvCodeEditText;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.GeneratedMessageLite;

public final class UseTvCodeFragment extends MdxTvCodeFragmentBase {
    /**
     * Must be set before onCreateView; every callback reads it without a null check.
     */
    public UseTvCodeState state;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UseTvCodeState state = this.state;
        View view = inflater.inflate(R.layout.mdx_use_tv_code_fragment, container, false);
        Context context = view.getContext();
        int theme = 1;
        TypedValue typedValue = new TypedValue();
        // Counts as light only when isLightTheme resolves and is nonzero; a theme without the
        // attribute is treated as dark.
        if (!context.getTheme().resolveAttribute(R.attr.isLightTheme, typedValue, true) || typedValue.data == 0) {
            theme = 0;
        }

        // 0x30 is the UI_MODE_NIGHT mask and 16 is UI_MODE_NIGHT_NO, so an undefined night mode
        // counts as not day. For example, a light theme on a night-mode system gives false and
        // true, the XOR is true, and mode 1 is applied.
        boolean dayMode = (view.getResources().getConfiguration().uiMode & 0x30) == 16;
        boolean lightTheme = theme == 1;

        // Overrides the local night mode when the system UI mode does not match the theme.
        if (dayMode ^ lightTheme) {
            ((ThemedActivity) state.activity).getDelegate().applyLocalNightMode(lightTheme ? 1 : 2);
        }

        // Attaches a page context holding the default MdxContext extension, under logging token
        // 27854, as PairWithTvFragment does with its own token.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        builder.setExtension(MdxContextExtension.EXTENSION, MdxContext.DEFAULT_INSTANCE);
        InnertubeCommand contextItem = (InnertubeCommand)builder.build();
        InteractionLogger logger = state.interactionLogger;
        logger.attachPage(LoggingTokens.create(27854), contextItem, null);

        state.textInputLayout = (TextInputLayout) view.findViewById(R.id.tv_code_layout);
        // Stored on state so that onStop can remove this same listener instance.
        state.layoutListener = new GlobalLayoutCallback(state, view, 2);
        state.textInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(state.layoutListener);
        int integer = context.getResources().getInteger(R.integer.mdx_use_tv_code_group_size);
        // Stored on state as well as passed to the watcher, because onTextChanged compares the
        // entered code with state.fullLength.
        state.fullLength = context.getResources().getInteger(R.integer.mdx_use_tv_code_full_code_length);
        state.editText = (TvCodeEditText) view.findViewById(R.id.tv_code);
        // One instance handles text, key and touch events, so the grouping and the caret rule stay
        // consistent.
        TvCodeTextWatcher watcher = new TvCodeTextWatcher(state, state.editText, integer, state.fullLength);
        state.editText.addTextChangedListener(watcher);
        state.editText.setOnKeyListener(watcher);
        state.editText.setOnTouchListener(watcher);
        state.editText.requestFocus();

        state.connectButton = (Button) view.findViewById(R.id.connect);
        state.connectPill = (TextView) view.findViewById(R.id.connect_pill);
        ViewStateStore viewState = state.viewState;
        if (viewState.usesConnectPill()) {
            LinearLayout linearLayout = view.findViewById(R.id.connect_pill_container);
            state.connectButton.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            // Swaps in the modern pill view. The reassigned state.connectPill is the reference
            // that setConnectEnabled and the watcher use afterwards.
            if (state.deviceCapabilities.usesModernType()) {
                state.connectPill.setVisibility(View.GONE);
                state.connectPill = view.findViewById(R.id.connect_pill_modern_type);
                state.connectPill.setVisibility(View.VISIBLE);
            }
            state.connectPillElement = state.elementBinder.bind(state.connectPill);
            // The pill starts enabled. In the other branch the button is only tinted in disabled
            // colors here.
            state.setConnectEnabled(true);
            // The pill and the button get the same listener index, so both run the same connect
            // action.
            state.connectPill.setOnClickListener(new TvPairingClickListener(state, 4));
        } else {
            state.connectButton.getBackground().setColorFilter(ThemeAttrResolver.resolveColor(state.activity, R.attr.ytIconDisabled), PorterDuff.Mode.MULTIPLY);
            state.connectButton.setText(state.connectLabel());
            state.connectButton.setTextColor(ThemeAttrResolver.resolveColor(state.activity, R.attr.ytTextDisabled));

            if (viewState.usesSentenceCase()) {
                state.connectButton.setAllCaps(false);
            }

            state.connectButton.setOnClickListener(new TvPairingClickListener(state, 4));
        }

        logger.logImpression(LoggingTokens.create(27855));

        YouTubeAppCompatTextView learnMore = view.findViewById(R.id.learn_more);
        state.learnMoreElement = state.elementBinder.bind(learnMore);

        // Builds a visual element with kind case 1 set to 13 and mode 1. Each write calls
        // copyOnWrite first, and presence bit 0x2 marks mode as set.
        GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) ClientVisualElement.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        ClientVisualElement clientVisualElement = (ClientVisualElement) builder2.instance;
        clientVisualElement.kindValue = 13;
        clientVisualElement.kindCase = 1;

        builder2.copyOnWrite();
        ClientVisualElement instance = (ClientVisualElement) builder2.instance;
        instance.mode = 1;
        instance.presenceBits |= 0x2;

        state.learnMoreElement.log((ClientVisualElement)builder2.build(), null);

        if (viewState.usesSentenceCase()) {
            learnMore.setText(R.string.mdx_pref_use_tv_code_learn_more_sentence_case);
        } else {
            learnMore.setText(R.string.mdx_pref_use_tv_code_learn_more);
        }

        // Index 5 on the shared listener class handles learn-more clicks; the connect controls use
        // 4.
        learnMore.setOnClickListener(new TvPairingClickListener(state, 5));
        logger.logImpression(LoggingTokens.create(27856));

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UseTvCodeState state = this.state;
        HostActivity activity = state.activity;
        // Focus is requested here only off TV devices, though onCreateView already requested it
        // for every device.
        if (!DeviceTraits.isTelevision(activity)) {
            state.editText.requestFocus();
        }

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flag 1 is SHOW_IMPLICIT, so the keyboard is requested without being forced.
            inputMethodManager.showSoftInput(state.editText, 1);
        }
        if (savedInstanceState != null) {
            // setText fires the watcher, so restoring a code that already has fullLength digits
            // sends a pairing request again.
            state.editText.setText(savedInstanceState.getString("extraTvCode"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the text as shown, spaces included; the watcher counts only digits, so the
        // restored text behaves the same.
        outState.putString("extraTvCode", String.valueOf(state.editText.getText()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        UseTvCodeState state = this.state;
        state.screenTracker.onStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        UseTvCodeState state = this.state;
        state.screenTracker.onStopped();

        // Guards against a null listener so that stopping never passes null to the observer.
        if (state.layoutListener != null) {
            state.textInputLayout.getViewTreeObserver().removeOnGlobalLayoutListener(state.layoutListener);
        }
    }
}
