package unnamed;

import android.app.Fragment;

/**
 * A task of the go-live flow with its argument, picked by index: 5 stores the serialized stream
 * draft, 6 opens the edit thumbnail screen, 7 abandons the stream of the video id.
 */
public final class IndexedTask implements Runnable {
    private final Object target;
    private final Object argument;
    private final int index;

    public IndexedTask(Object target, Object argument, int index) {
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 5:
                ((LiveCreationController) target).prefs.edit().putString(StreamStore.CONFIG_KEY, (String) argument).apply();
                break;
            case 6: {
                LiveCreationController controller = (LiveCreationController) target;
                controller.swapFragments(controller.getLiveFragment(), (Fragment) argument, "EDIT_THUMBNAIL_FRAGMENT", false);
                break;
            }
            case 7:
                ((ConfigStore) target).abandon((String) argument);
                break;
            default:
                throw new IllegalStateException("No indexed task " + index);
        }
    }
}
