/*
 * Bottom-sheet dialog for a TV sign-in numbers challenge. It shows three buttons carrying the
 * expected number from the fragment arguments plus two other distinct numbers, with the expected
 * one at a random position. Protocol and type from the arguments tag every logging event. showNow
 * logs the screen and updates the controller's sign-in state. In onDestroy, numbersVerified
 * together with a feature check decides whether reportFailure resets the pending sign-in flow and
 * shows an error.
 */
package unnamed;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.protobuf.GeneratedMessageLite;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class NumbersChallengeFragment extends NumbersChallengeBaseFragment {
    public static final int NONE = 0;
    private static final String TAG;
    public InteractionLogger eventLogger;
    public MdxController mdxController;
    public MdxFeatureFlags accountManager;
    public ViewLoggingHelper visualElements;
    public final Random random;
    public CallbackHolder pendingRequest;
    public int protocol;
    public int signInType;
    public boolean numbersVerified;

    static {
        TAG = LogUtils.tag("MDX.NumbersChallengeFragment");
    }

    public NumbersChallengeFragment() {
        this.random = new Random();
        // While null, reportFailure logs nothing and leaves the sign-in flow alone.
        this.pendingRequest = null;
        this.protocol = 1;
        this.signInType = 1;
        this.numbersVerified = false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.mdx_tvsignin_numbers_challenge_fragment, viewGroup, false);
        Bundle bundle2 = getArguments();
        // Without arguments, the layout is returned with no numbers or click handlers set.
        if (bundle2 != null) {
            int i = bundle2.getInt("expected_number");
            this.protocol = EnumConversions.signInProtocolForNumber(bundle2.getInt("sign_in_protocol"));
            int i2 = this.protocol;
            int i3 = NONE;
            // A converted value of 0 is replaced by 1, so logging never receives 0 for the
            // protocol; the type gets the same treatment below.
            if (i2 == 0) {
                i2 = 1;
            }
            this.protocol = i2;
            this.signInType = EnumConversions.signInTypeForNumber(bundle2.getInt("sign_in_type"));
            int i4 = this.signInType;
            if (i4 == 0) {
                i4 = 1;
            }
            this.signInType = i4;
            List arrayList = new ArrayList();
            arrayList.add((TextView) inflate.findViewById(R.id.expected_numbers_button));
            arrayList.add((TextView) inflate.findViewById(R.id.expected_numbers_button_two));
            arrayList.add((TextView) inflate.findViewById(R.id.expected_numbers_button_three));
            for (TextView textView : (List<TextView>) arrayList) {
                ViewLogger viewLogger = this.visualElements.bind(textView);
                GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) ElementAnnotation.DEFAULT_INSTANCE.createBuilder();
                createBuilder.copyOnWrite();
                ElementAnnotation annotation = (ElementAnnotation) createBuilder.instance;
                annotation.value = 34;
                annotation.valueCase = 1;
                createBuilder.copyOnWrite();
                ElementAnnotation annotation2 = (ElementAnnotation) createBuilder.instance;
                annotation2.kind = 4;
                annotation2.presenceBits |= 1;
                viewLogger.bind((ElementAnnotation) createBuilder.build(), this.eventLogger);
            }
            // Builds up to three distinct numbers: the expected one first, then supplier values
            // until two new ones survive distinct(). The limit ends the otherwise endless
            // generated stream.
            List list = (List) Stream.concat(Stream.of(Integer.valueOf(i)), Stream.generate(new FragmentSupplier(this, 18))).distinct().limit((long) 3).collect(Collectors.toCollection(new CollectionSupplier(17)));
            // nextInt is 0, 1 or 2. Rotating by it moves the expected number from index 0 to index
            // nextInt; e.g. [7, 2, 9] rotated by 1 gives [9, 7, 2].
            int nextInt = this.random.nextInt(arrayList.size());
            Collections.rotate(list, nextInt);
            Stream stream = arrayList.stream();
            Stream stream2 = list.stream();
            new StreamPair(stream, stream2).forEachPair(new PairAction(4));
            while (i3 < arrayList.size()) {
                // The button at index nextInt lines up with the expected number's rotated
                // position, so it alone gets listener variant 8; the other two get 9.
                if (i3 == nextInt) {
                    ((TextView) arrayList.get(i3)).setOnClickListener(new IndexedClickListener(this, 8));
                } else {
                    ((TextView) arrayList.get(i3)).setOnClickListener(new IndexedClickListener(this, 9));
                }
                i3++;
            }
        }
        return inflate;
    }

    /**
     * Acts only while a request is pending. It logs the interaction with the given token, then
     * resets the sign-in flow held two levels down in the request and sets that flow's state for
     * the request code.
     */
    public final void reportFailure(int i) {
        CallbackHolder request = this.pendingRequest;
        if (request != null) {
            this.eventLogger.logInteraction(3, LoggingTokens.create(i), SignInLoggingUtils.buildLoggingData(this.signInType, this.protocol));
            TvSignInFlow flow = (TvSignInFlow) ((CallbackHolder) request.target).target;
            TvSignInFlow.reset(flow);
            // Token 188761 maps to state 22. Every other token, including the 218449 sent from
            // onDestroy, maps to 23.
            flow.controller.updateSignInState(((SignInRequest) request.payload).requestCode, i == 188761 ? 22 : 23);
            ErrorNotifier notifier = flow.errorNotifier;
            int r = SignInLoggingUtils.protocolOf((SignInRequest) request.payload);
            int p = SignInLoggingUtils.typeOf((SignInRequest) request.payload);
            // The error uses the protocol and type read from the request itself, not this
            // fragment's fields.
            notifier.showError(((Context) notifier.context).getString(R.string.mdx_tv_signin_expected_numbers_error_desc), 37587, r, p);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        ((BottomSheetDialog) dialog).getBehavior().setDraggable(false);
        ((BottomSheetDialog) dialog).getBehavior().setState(3);
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The exit counts as a failure unless the verification check is enabled and the numbers
        // were verified; with the check off, every destroy calls reportFailure.
        if (!this.accountManager.isVerificationCheckEnabled() || !this.numbersVerified) {
            reportFailure(218449);
        }
    }

    @Override
    public final void showNow(FragmentManager ctVar, String str) {
        // The fragment manager rejects showing a dialog after state is saved, so the call is
        // logged and dropped and none of the logging below runs.
        if (ctVar.isStateSaved()) {
            LogUtils.log(TAG, "showNow called when state is saved.");
            return;
        }
        super.showNow(ctVar, str);
        this.eventLogger.logScreen(LoggingTokens.create(192682), null, SignInLoggingUtils.buildLoggingData(this.signInType, this.protocol));
        SignInLoggingUtils.logElementShown(LoggingTokens.create(188760), SignInLoggingUtils.buildLoggingData(this.signInType, this.protocol), this.eventLogger);
        SignInLoggingUtils.logElementShown(LoggingTokens.create(188761), SignInLoggingUtils.buildLoggingData(this.signInType, this.protocol), this.eventLogger);
        // Runs after the dialog is shown and records sign-in state 20 for request code 1.
        this.mdxController.updateSignInState(1, 20);
    }
}
