package unnamed;

import android.view.View;

/**
 * A click listener that several owners share, picked by index: 0 and 1 are the smart remote's
 * privacy and cast buttons, 8 and 9 the numbers challenge's right and wrong numbers.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                ((SmartRemoteController) target).openPrivacyNotice();
                break;
            case 1:
                ((SmartRemoteController) target).onCastClicked();
                break;
            case 8: {
                NumbersChallengeFragment fragment = (NumbersChallengeFragment) target;
                fragment.numbersVerified = true;
                CallbackHolder request = fragment.pendingRequest;
                if (request != null) {
                    ((TvSignInFlow) ((CallbackHolder) request.target).target).complete((SignInRequest) request.payload);
                    fragment.pendingRequest = null;
                }
                fragment.dismiss();
                break;
            }
            case 9: {
                NumbersChallengeFragment fragment = (NumbersChallengeFragment) target;
                fragment.reportFailure(188761);
                fragment.pendingRequest = null;
                fragment.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
