package unnamed;

import android.widget.TextView;

import com.google.protobuf.MessageLite;

import java.util.function.Consumer;

/**
 * Shows the video's title in the controls overlay that owns the time bar (case 1). Hands what the ad
 * host gives to the ad overlays: a survey to the composite overlay (13); a message is bound, and a
 * position (Integer) places it, by the call-to-action presenter (19) or the composite overlay's
 * holder (20).
 */
public final class OverlayAction implements Consumer<Object> {
    private final Object target;
    private final int index;

    public OverlayAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object title) {
        switch (index) {
            case 1:
                PlayerOverlayPlaybackControls controls = (PlayerOverlayPlaybackControls) target;
                TextView titleView = controls.overlayView.findViewById(anddea.youtube.R.id.player_video_title_view);
                if (titleView != null) {
                    titleView.setText((CharSequence) title);
                }
                return;
            case 13:
                if (title instanceof SurveyResponse) {
                    ((CompositeAdOverlay) target).surveyPresenter.show((SurveyResponse) title);
                }
                return;
            case 19: {
                AdCtaOverlayPresenter presenter = (AdCtaOverlayPresenter) target;
                if (title instanceof MessageLite) {
                    presenter.bindModel((MessageLite) title);
                } else if (title instanceof Integer) {
                    presenter.setPosition((Integer) title, true);
                    presenter.notifyStateChanged();
                }
                return;
            }
            case 20: {
                CtaOverlayHolder holder = (CtaOverlayHolder) target;
                if (title instanceof MessageLite) {
                    holder.bindModel((MessageLite) title);
                } else if (title instanceof Integer) {
                    holder.setPosition((Integer) title, true);
                }
                return;
            }
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
