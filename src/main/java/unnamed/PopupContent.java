package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** What a popup shows: its views, made, shown, torn down and dismissed by the popup's host. */
public interface PopupContent {
    void onDismiss();

    int getPopupContentId();

    View createView(LayoutInflater inflater, ViewGroup parent);

    void tearDown();

    void onShow();
}
