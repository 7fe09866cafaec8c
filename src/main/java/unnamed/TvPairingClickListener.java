/*
 * One listener class serves many buttons and picks its action from the index fixed at
 * construction. It casts the target to the type that index needs: PairWithTvState for 0 to 2,
 * UseTvCodeState for 4 and SmartRemoteController for 18 to 20. An unhandled index throws
 * IllegalStateException on the click, not when the listener is built.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/**
 * The click listener of the TV pairing screens and the smart remote, picked by index: 0 to 3 are
 * the pair-with-TV rows (enter a TV code, search again, delete TV codes, help), 4 and 5 the code
 * screen's connect and learn-more, and 18 to 20 the remote's collapse, back and mic buttons.
 */
public final class TvPairingClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public TvPairingClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                PairWithTvState state = (PairWithTvState) target;
                // The code-entry fragment replaces whatever fills the scroll view's parent
                // container. It goes on the back stack, so Back returns to the TV list.
                int container = ((ViewGroup) state.scrollView.getParent()).getId();
                state.activity.getSupportFragmentManager().beginTransaction()
                        .replace(container, new UseTvCodeFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            }
            case 1: {
                PairWithTvState state = (PairWithTvState) target;
                // Network state is refreshed before the TV list, the same order the connectivity
                // receiver uses.
                state.refreshNetworkState();
                state.refreshAvailableTvs();
                break;
            }
            case 2: {
                PairWithTvState state = (PairWithTvState) target;
                // Forgets every paired screen, then refreshes so the list stops showing them.
                state.pairedScreens.clear();
                state.refreshAvailableTvs();
                break;
            }
            case 3:
                openUrl(view, R.string.mdx_pair_with_tv_help_url);
                break;
            case 4: {
                Object deviceId = view.getTag(R.id.device_id_from_button_tag);
                // Connect runs only when the button carries a device id tag; an untagged button
                // does nothing.
                if (deviceId != null) {
                    ((UseTvCodeState) target).connect((String) deviceId);
                }
                break;
            }
            case 5:
                openUrl(view, R.string.mdx_use_tv_code_learn_more_url);
                break;
            case 18:
                ((SmartRemoteController) target).collapse();
                break;
            case 19:
                ((SmartRemoteController) target).sendKey("KEYCODE_BACK");
                break;
            case 20:
                ((SmartRemoteController) target).onMicClicked();
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }

    /**
     * Opens the URL from the string resource with an ACTION_VIEW intent started from the view's
     * context.
     */
    private static void openUrl(View view, int url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(view.getContext().getString(url)));
        view.getContext().startActivity(intent);
    }
}
