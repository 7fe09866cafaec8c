/*
 * Shows a CTA overlay and a compact survey together inside one bottom-left LinearLayout wrapper.
 * The constructor makes this object the owner of both the CtaOverlayHolder and the
 * CompactSurveyPresenter, and bindView reads the CTA's state flags back through that owner.
 * createView inflates the composite layout, adds the CTA view and the initially hidden survey view
 * to the wrapper, and subscribes the holder and this overlay to their event streams. bindView sets
 * the wrapper's removal animation, lays out and fills the survey from its SurveyResponse, and runs
 * the CTA lifecycle on states 1 and 2. When no CTA is bound it falls back to the default wrapper
 * margins.
 */
package unnamed;

import anddea.youtube.R;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

public final class CompositeAdOverlay extends AdOverlayBase implements OverlayController {
    public final Context context;
    private final EventStream overlayEvents;
    private final AdSettings adConfig;

    // cta와 survey를 관리하는 프레젠터들
    private final CtaOverlayHolder ctaPresenter;
    public final CompactSurveyPresenter surveyPresenter;

    // 레이아웃 컨테이너
    public LinearLayout bottomLeftWrapper;
    /**
     * The subscription to overlayEvents; createView disposes the previous one before replacing it.
     */
    private DisposableHandle subscription;

    public CompositeAdOverlay(Context context,
                              EventStream observable,
                              AdSettings settings,
                              CtaOverlayHolder ctaHolder,
                              CompactSurveyPresenter surveyPresenter) {
        super(context);

        context.getClass();
        this.context = context;

        this.overlayEvents = observable;

        settings.getClass();
        this.adConfig = settings;

        ctaHolder.getClass();
        this.ctaPresenter = ctaHolder;
        // bindView casts this owner back to CompositeAdOverlay to test state flags 1 and 2.
        ctaHolder.owner = this; // ctaPresenter.owner 세팅

        surveyPresenter.getClass();
        this.surveyPresenter = surveyPresenter;
        surveyPresenter.owner = this; // surveyPresenter.owner 세팅
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT, for both width and height.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final void setState(int state) {
        // States 1 and 2 set here gate the inflate and playback-state steps of the CTA binding in
        // bindView.
        super.applyState(state);
    }

    @Override
    public final View createView(Context context) {
        View compositeView = LayoutInflater.from(context).inflate(R.layout.ad_composite_overlay, null, false);
        compositeView.setVisibility(View.VISIBLE);

        // 이 bottomLeftWrapper는 왼쪽 하단 wrapper라서 cta와 survey 다 여기서 배치됨
        this.bottomLeftWrapper = compositeView.findViewById(R.id.ad_bottom_left_overlay_wrapper);

        // The CTA view is inflated without a parent and stored in the holder; the holder's
        // lifecycle is inflated into it later, in bindView.
        View ctaView = LayoutInflater.from(context).inflate(R.layout.main_ad_cta_overlay, null, false);
        ctaPresenter.ctaView = ctaView;
        ctaView.setVisibility(View.VISIBLE);

        // The holder is subscribed to its event stream and added to its renderer before its view
        // joins the wrapper.
        OverlayAction action = new OverlayAction(ctaPresenter, 20);
        ctaPresenter.events.subscribe(action);
        ctaPresenter.renderer.add(ctaPresenter);

        // cta view 왼쪽 하단 wrapper 붙여줌
        bottomLeftWrapper.addView(ctaView, new LinearLayout.LayoutParams(-2, -2));

        LinearLayout bottomLeft = bottomLeftWrapper;
        ViewGroup surveyView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.compact_survey_overlay, null, false);
        surveyPresenter.view = surveyView;

        // The survey view is added after the CTA view in the wrapper's child order and starts
        // GONE.
        surveyPresenter.view.setVisibility(View.GONE);
        bottomLeft.addView(surveyPresenter.view);

        // 이전 구독이 있으면 해제 후 다시 구독
        if (subscription != null) {
            // Disposing first keeps repeated createView calls from stacking subscriptions to
            // overlayEvents.
            subscription.dispose();
        }

        OverlayAction overlayAction = new OverlayAction(this, 13);
        subscription = overlayEvents.subscribe(overlayAction);
        return compositeView;
    }

    @Override
    public final void bindView(Context context, View view) {
        // 왼쪽 하단 wrapper의 레이아웃 애니메이션임
        OverlayLifecycle lifecycle = ctaPresenter.lifecycle; // presenter 얻고

        // True only when the CTA lifecycle is a CompactAdOverlay; a null lifecycle gives false, so
        // the animation is still set.
        boolean ctaHidden = lifecycle instanceof CompactAdOverlay;
        LinearLayout bottomLeft = bottomLeftWrapper;

        if (bottomLeft != null) {
            if (!ctaHidden) {
                LayoutTransition transition = new LayoutTransition();
                // The duration setting is in seconds and is converted to milliseconds, e.g. 0.25
                // becomes 250 ms.
                transition.setDuration((long) (AdFlags.transitionSeconds(adConfig) * 1000.0F));

                Interpolator interpolator = ButtonTint.interpolator;
                // The constants follow LayoutTransition: 3 is DISAPPEARING and 1 is
                // CHANGE_DISAPPEARING, and both get the shared interpolator, while 2 (APPEARING)
                // and 0 (CHANGE_APPEARING) are turned off, so only removals animate.
                transition.setInterpolator(3, interpolator);
                transition.setInterpolator(1, interpolator);
                transition.disableTransitionType(2);
                transition.disableTransitionType(0);
                bottomLeft.setLayoutTransition(transition);
            } else {
                // CompactAdOverlay면 애니메이션 없음
                bottomLeft.setLayoutTransition(null);
            }
        }

        // ctaPresenter.lifecycle 프레젠터가 null인지 아닌지 체크
        int detailsFlag;
        // 0 means no CTA is bound; this picks the narrow survey layout below and the default
        // wrapper margins at the end.
        if (lifecycle != null) {
            detailsFlag = 1;
        } else {
            detailsFlag = 0;
        }

        // 프레젠터 라이프싸이클에 따른 survey 레이아웃 조절
        CompactSurveyPresenter survey = surveyPresenter;

        // The label lets the compact-survey case with a non-empty list leave the block early,
        // skipping layout, question text and buttons alike.
        surveyBinding:
        if (survey.view != null) {
            SurveyResponse response = survey.response;
            // Survey 응답 없이는 아무것도 할 수 없음

            if (response != null) {
                Context surveyContext = survey.context;
                AdSettings surveyAdConfig = survey.adConfig;
                Resources resources = surveyContext.getResources();

                if (AdFlags.isCompactSurvey(surveyAdConfig)) {
                    // 목록이 비어 있지 않으면 나머지 바인딩을 건너뜀
                    if (!survey.list.isEmpty()) {
                        break surveyBinding;
                    }
                    survey.view.addOnLayoutChangeListener(new SurveyLayoutListener(survey, resources, 0));
                }

                // Without a CTA, or beside a compact one, the survey gets a fixed width and left
                // padding only; beside a full CTA it fills the width with equal horizontal
                // padding.
                if (detailsFlag == 0 || ctaHidden) {
                    ViewGroup surveyView = survey.view;
                    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compact_survey_width);
                    WidthAdjustment width = new WidthAdjustment(dimensionPixelSize, 0);
                    ThemeAttrResolver.updateLayoutParams(surveyView, width, ViewGroup.MarginLayoutParams.class);

                    // The padding is the details left margin plus the ad text padding minus the
                    // wrapper's own left margin, e.g. 16 + 8 − 12 = 12 px; right padding is set to
                    // 0.
                    int surveyPadding = resources.getDimensionPixelSize(R.dimen.ad_details_container_layout_margin_left)
                            + resources.getDimensionPixelSize(R.dimen.ad_overlay_ad_text_padding)
                            - resources.getDimensionPixelSize(R.dimen.ad_composite_overlay_wrapper_margin_left);

                    ViewGroup surveyView1 = survey.view;
                    surveyView1.setPadding(surveyPadding, surveyView1.getPaddingTop(), 0, survey.view.getPaddingBottom());

                    // survey를 wrapper 여백에 맞춰 이동
                    if (AdFlags.isWideSurvey(surveyAdConfig) && ctaHidden) {
                        // A wide survey next to a compact CTA also gets the wrapper's left and
                        // bottom margins.
                        ViewGroup marginView = survey.view;
                        int marginLeft = resources.getDimensionPixelSize(R.dimen.ad_composite_overlay_wrapper_margin_left);
                        MarginPadding marginSpec = new MarginPadding(marginLeft, 2, null);
                        ThemeAttrResolver.updateLayoutParams(marginView, marginSpec, ViewGroup.MarginLayoutParams.class);

                        marginView = survey.view;
                        int marginBottom = resources.getDimensionPixelSize(R.dimen.ad_composite_overlay_wrapper_margin_bottom);
                        marginSpec = new MarginPadding(marginBottom, 1, null);
                        ThemeAttrResolver.updateLayoutParams(marginView, marginSpec, ViewGroup.MarginLayoutParams.class);
                    }
                } else {
                    ViewGroup surveyView = survey.view;
                    // -1 makes the width MATCH_PARENT.
                    WidthAdjustment param = new WidthAdjustment(-1, 0);
                    ThemeAttrResolver.updateLayoutParams(surveyView, param, ViewGroup.MarginLayoutParams.class);

                    int surveyPadding = resources.getDimensionPixelSize(R.dimen.compact_survey_horizontal_padding);

                    ViewGroup surveyView2 = survey.view;
                    surveyView2.setPadding(surveyPadding, surveyView2.getPaddingTop(), surveyPadding, surveyView2.getPaddingBottom());
                }

                // 질문과 버튼 텍스트를 FormattedTextHelper로 렌더링
                TextView questionView = survey.view.findViewById(R.id.question);
                Button negativeButton = survey.view.findViewById(R.id.negative_button);
                Button positiveButton = survey.view.findViewById(R.id.positive_button);

                // Bit 1 of flags decides whether the question shows; when the bit is set but the
                // text is null, the default StyledText is formatted instead.
                int flag = response.flags;
                if ((flag & 1) != 0) { // questionText present?
                    StyledText questionText = response.questionText;
                    CharSequence formatted = FormattedTextHelper.format(questionText == null ? StyledText.DEFAULT_INSTANCE : questionText);

                    questionView.setText(formatted);
                    questionView.setVisibility(View.VISIBLE);
                } else {
                    questionView.setVisibility(View.GONE);
                }

                // The buttons are filled only when there are at least two options: option 0 goes
                // to the negative button and option 1 to the positive one, and any further options
                // are ignored; with fewer options the buttons keep their previous text and
                // listeners.
                if (response.options.size() > 1) {
                    // negative
                    SurveyOption option = (SurveyOption) response.options.get(0);
                    StyledText negText = option.text;
                    CharSequence formatted2 = FormattedTextHelper.format(negText == null ? StyledText.DEFAULT_INSTANCE : negText);
                    negativeButton.setText(formatted2);
                    negativeButton.setClickable(true);

                    // Each listener gets the survey and the index of its option, 0 for negative
                    // and 1 for positive.
                    View.OnClickListener clickListener = new SurveyClickListener(survey, 0, 3);
                    negativeButton.setOnClickListener(clickListener);
                    CompactSurveyPresenter.applyButtonStyle(negativeButton, 0);

                    // positive
                    option = (SurveyOption) response.options.get(1);
                    StyledText posText = option.text;
                    formatted2 = FormattedTextHelper.format(posText == null ? StyledText.DEFAULT_INSTANCE : posText);
                    positiveButton.setText(formatted2);
                    positiveButton.setClickable(true);

                    clickListener = new SurveyClickListener(survey, 1, 3);
                    positiveButton.setOnClickListener(clickListener);
                    CompactSurveyPresenter.applyButtonStyle(positiveButton, 0);
                }
            }
        }

        // cta presenter 바인딩
        if (ctaPresenter.lifecycle != null) {
            OverlayController owner = ctaPresenter.owner;
            // The flag is read through the owner, which the constructor set to this instance; a
            // null owner skips the step.
            if (owner != null && ((CompositeAdOverlay) owner).isStateSet(1)) {
                ctaPresenter.lifecycle.inflate(ctaPresenter.ctaView);

                ctaPresenter.lifecycle.bindRenderer();

                // The lifecycle's margins, when it has any, move the whole wrapper, and
                // resetMargins is called on the lifecycle after they are copied.
                ViewGroup.MarginLayoutParams params = ctaPresenter.lifecycle.getLayoutMarginParams();
                if (params != null) {
                    Optional<Integer> leftMargin = Optional.of(params.leftMargin);
                    Optional<Integer> bottomMargin = Optional.of(params.bottomMargin);
                    ctaPresenter.owner.setMargins(leftMargin, bottomMargin);
                }

                ctaPresenter.lifecycle.resetMargins();
            }

            owner = ctaPresenter.owner;
            if (owner != null && ((CompositeAdOverlay) owner).isStateSet(2)) {
                // Receives the negation of isActive, the same pattern AdCtaOverlayPresenter uses
                // with shouldShow.
                ctaPresenter.setEnabled(!ctaPresenter.isActive());

                if (!AdFlags.isPlayerActive(ctaPresenter.adConfig) || ctaPresenter.lifecycle != null) {
                    ctaPresenter.lifecycle.setPlaybackState(ctaPresenter.position, ctaPresenter.animated);
                }
            }
        }

        if (detailsFlag == 0) {
            // With no CTA, the wrapper takes the default composite margins, both read from
            // resources.
            Optional<Integer> leftMargin = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.ad_composite_overlay_wrapper_margin_left));
            Optional<Integer> bottomMargin = Optional.of(context.getResources().getDimensionPixelSize(R.dimen.ad_composite_overlay_wrapper_margin_bottom));
            setMargins(leftMargin, bottomMargin);
        }
    }

    @Override
    public final boolean isReady() {
        CtaOverlayHolder ctaHolder = this.ctaPresenter;

        // As in AdCtaOverlayPresenter.isReady, the player's enabled flag is copied into the holder
        // and a refresh follows.
        PlayerStatus playerStatus = ctaHolder.playerStatus;
        if (playerStatus != null) {
            ctaHolder.enabled = playerStatus.enabled;
            ctaHolder.refresh();
        }

        // cta가 없으면 survey가 보일 수 있을 때만 준비됨
        if (ctaHolder.lifecycle == null) {
            CompactSurveyPresenter surveyPresent = this.surveyPresenter;
            // Example: with no CTA, a survey with a response that is not hidden gives true, and a
            // missing response gives false; with a CTA bound the result is always true.
            if (surveyPresent.hidden || surveyPresent.response == null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void setMargins(Optional<Integer> leftMargin, Optional<Integer> bottomMargin) {
        LinearLayout bottomLeft = this.bottomLeftWrapper;
        // Before createView the wrapper is null, so margins are ignored until the view exists.
        if (bottomLeft == null) {
            return;
        }

        // left margin, bottom margin에 맞춰서 wrapper 위치 조정

        if (leftMargin.isPresent()) {
            LinearLayout wrapper = this.bottomLeftWrapper;
            MarginPadding leftSpec = new MarginPadding(((Number) leftMargin.get()).intValue(), 2, null);
            ThemeAttrResolver.updateLayoutParams(wrapper, leftSpec, ViewGroup.MarginLayoutParams.class);
        }

        bottomMargin.isPresent();

        LinearLayout wrapper = this.bottomLeftWrapper;
        // Only the left margin may be absent; get() is called on bottomMargin every time, so an
        // empty Optional throws NoSuchElementException.
        MarginPadding bottomSpec = new MarginPadding(((Number) bottomMargin.get()).intValue(), 1, null);
        ThemeAttrResolver.updateLayoutParams(wrapper, bottomSpec, ViewGroup.MarginLayoutParams.class);
    }

}
