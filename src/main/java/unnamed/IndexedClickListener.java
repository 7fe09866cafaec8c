/*
 * Routes each click to a method of the target, cast to the type that its fixed index expects.
 * Dialog clicks reuse the view path with a null view, so the dialog and the button pressed are not
 * passed on. An unknown index throws IllegalStateException only when clicked, not when
 * constructed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * A click listener that several owners share, picked by index: 0 and 1 are the smart remote's
 * privacy and cast buttons, 4 the end button of the go-live crash recovery dialog, 8 and 9 the numbers
 * challenge's right and wrong numbers.
 */
public final class IndexedClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final Object target;
    private final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The byte array is ignored; this builds the same listener as the two-argument constructor.
     */
    public IndexedClickListener(Object target, int index, byte[] unused) {
        this(target, index);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onClick((View) null);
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
            case 4:
                ((LiveCreationController) target).resetToLiveMode();
                break;
            // Right number: sets numbersVerified, completes the pending sign-in request if there
            // is one, clears it, then dismisses.
            case 8: {
                NumbersChallengeFragment fragment = (NumbersChallengeFragment) target;
                fragment.numbersVerified = true;
                CallbackHolder request = fragment.pendingRequest;
                // Without a pending request the fragment is still marked verified and dismissed.
                if (request != null) {
                    ((TvSignInFlow) ((CallbackHolder) request.target).target).complete((SignInRequest) request.payload);
                    fragment.pendingRequest = null;
                }
                fragment.dismiss();
                break;
            }
            // Wrong number: reports a failure, drops any pending request without completing it,
            // then dismisses.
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
