package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A compact two-answer survey shown with an ad, in the overlay that owns it: the ad host hands it the
 * survey (response) to show; the answer tapped goes to its listener and hides it. Once answered (its
 * answers, list) it is not laid out again.
 */
public final class CompactSurveyPresenter {
    public OverlayController owner;
    public ViewGroup view;
    public SurveyResponse response;
    public final Context context;
    public final AdSettings adConfig;
    public final List<SurveyOption> list = new ArrayList<>();
    public boolean hidden;
    private OverlayEventListener listener;

    public CompactSurveyPresenter(Context context, AdSettings adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    public void setListener(OverlayEventListener listener) {
        this.listener = listener;
    }

    void show(SurveyResponse response) {
        this.response = response;
        hidden = false;
        list.clear();
        view.setVisibility(View.VISIBLE);
        owner.notifyStateChanged();
    }

    void answer(int index) {
        SurveyOption option = response.options.get(index);
        list.add(option);
        hidden = true;
        view.setVisibility(View.GONE);
        if (listener != null) {
            listener.onEvent(option, Collections.singletonList(index));
        }
    }

    /** Style 0: the answer shows its text as given. */
    static void applyButtonStyle(Button button, int style) {
        button.setAllCaps(false);
    }
}
