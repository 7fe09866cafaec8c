package unnamed;

import android.content.Context;

/**
 * The base of the post scheduler: on attach it fills the scheduler's fields from its component.
 */
public class PostScheduleFragmentBase extends BaseDialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DateTimePickerFragment fragment = (DateTimePickerFragment) this;
        AppComponent app = component().appComponent;
        fragment.clock = new TimeProvider();
        fragment.postsRepository = app.postsRepository;
        fragment.scheduleRepository = new ScheduleRepository();
        fragment.timezoneProvider = new TimezoneProvider();
        fragment.accessibility = new PostsUiConfig(app.experimentFlags);
        fragment.settingsStore = app.settingsStore;
    }
}
