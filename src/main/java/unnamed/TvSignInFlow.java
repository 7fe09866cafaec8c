package unnamed;

import android.os.Bundle;

/**
 * Signs a TV in when it asks: it shows the numbers challenge with the number that the TV shows, and
 * the user's right choice completes the sign-in.
 */
public final class TvSignInFlow {
    public final MdxController controller;
    public final ErrorNotifier errorNotifier;
    private final HostActivity activity;
    /** The request whose challenge shows, until it completes or fails. */
    public SignInRequest pending;

    public TvSignInFlow(HostActivity activity, MdxController controller) {
        this.activity = activity;
        this.controller = controller;
        this.errorNotifier = new ErrorNotifier(activity);
    }

    public void start(SignInRequest request, int expectedNumber) {
        pending = request;
        NumbersChallengeFragment challenge = new NumbersChallengeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("expected_number", expectedNumber);
        arguments.putInt("sign_in_protocol", request.protocol);
        arguments.putInt("sign_in_type", request.type);
        challenge.setArguments(arguments);
        challenge.pendingRequest = new CallbackHolder(new CallbackHolder(this), request);
        challenge.showNow(activity.getSupportFragmentManager(), "numbersChallenge");
    }

    public void complete(SignInRequest request) {
        controller.updateSignInState(request.requestCode, 21);
        reset(this);
    }

    public static void reset(TvSignInFlow flow) {
        flow.pending = null;
    }
}
