package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet of a list under a title: the list's adapter, title and click listener are its
 * subclass's. On attach it fills the video quality sheet's collaborators from its component.
 */
public abstract class BottomSheetListFragment extends BaseFragment {
    protected ListAdapter listAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        VideoQualityFragment sheet = (VideoQualityFragment) this;
        AppComponent app = component().appComponent;
        sheet.accountSettings = app.playerSettings;
        sheet.advancedMenuLauncher = new AdvancedMenuLauncher(app.playerPosition);
        sheet.loggingNodeProvider = getHostActivity();
        sheet.qualitySelectionListener = app.playerPosition::selectQuality;
        sheet.qualityMenuViewModelProvider = new QualityMenuViewModelProvider(getHostActivity(), app.playerPosition);
        sheet.sharedPreferences = app.settingsStore;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), getTheme());
    }

    /** Makes the list's adapter, and the sheet's view: the title over the list. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listAdapter = createListAdapter();
        View view = inflater.inflate(R.layout.bottom_sheet_list_fragment, container, false);
        ((TextView) view.findViewById(R.id.bottom_sheet_title)).setText(getTitle());
        ListView list = view.findViewById(R.id.bottom_sheet_list_view);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(getOnItemClickListener());
        return view;
    }

    protected abstract ListAdapter createListAdapter();

    protected abstract AdapterView.OnItemClickListener getOnItemClickListener();

    protected abstract String getTitle();
}
