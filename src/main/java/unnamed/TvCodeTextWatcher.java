/*
 * Acts as text watcher, key listener and touch listener for the TV code field, sharing state with
 * UseTvCodeState. The key handler inserts a space after each full group of digits and removes it
 * together with the preceding digit on delete. The touch handler keeps the caret at the end of the
 * text. On each text change the digits are counted, ignoring spaces: when they reach the full code
 * length a spinner is shown and a pairing request is sent, and any other count resets the field's
 * look and clears the device tag from the connect button or pill.
 */
package unnamed;

import anddea.youtube.R;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.youtube.mdx.manualpairing.TvCodeEditText;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

final class TvCodeTextWatcher implements TextWatcher, View.OnKeyListener, View.OnTouchListener {
    /**
     * Android key codes 7 through 16 are KEYCODE_0 through KEYCODE_9, so only digit keys trigger
     * the grouping space.
     */
    private static final ReadOnlySet digitKeyCodes;
    private final UseTvCodeState state;
    private final TvCodeEditText editText;
    /**
     * groupSize is the number of digits per group and fullLength the total number of digits;
     * spaces are counted in neither.
     */
    private final int groupSize;
    private final int fullLength;
    static {
        List keyCodes = Arrays.asList(new Integer[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
        digitKeyCodes = ReadOnlySet.fromCollection(new HashSet(keyCodes));
    }

    public TvCodeTextWatcher(UseTvCodeState state, TvCodeEditText editText, int groupSize, int fullLength) {
        this.state = state;
        this.editText = editText;
        this.groupSize = groupSize;
        this.fullLength = fullLength;
    }

    /**
     * Both this and beforeTextChanged do nothing; all reactions to edits happen in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    // Adds a separating space after each full group of digits and drops it again on delete.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        TvCodeEditText editText = this.editText;
        Editable editable = editText.getText();
        if (editable != null) {
            String codeText = editable.toString();
            int codeLength = codeText.length();
            int digitLength = UseTvCodeState.digitsOnly(codeText).length();
            int KEYCODE_DEL = 67;

            // Handled on key down, and true is returned to consume the event, so the widget does
            // not delete another character. With groupSize 4, "1234 " (4 digits, length 5) becomes
            // "123": the trailing space and the digit before it go together. fullLength counts
            // digits, so a full code, which ends in no space, is left to the widget.
            if (keyCode == KEYCODE_DEL && keyEvent.getAction() == 0 && digitLength % this.groupSize == 0 && codeLength > this.groupSize && digitLength < this.fullLength) {
                CharSequence prefix = editable.subSequence(0, codeLength - 2);
                editText.setText(prefix);
                editText.setSelection(prefix.length());
                return true;
            }

            // Checked on key up, after the key-down digit has been entered. With groupSize 4,
            // typing the fourth digit turns "1234" into "1234 ". Applies only while fewer than
            // fullLength digits are entered.
            if (digitKeyCodes.contains(keyCode) && keyEvent.getAction() == 1 && digitLength % this.groupSize == 0 && digitLength < this.fullLength) {
                String tempString = String.valueOf(codeText).concat(" ");
                editText.setText(tempString);
                editText.setSelection(tempString.length());
                return true;
            }
        }
        // Returning false for every other key lets the widget handle it normally.
        return false;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Spaces are stripped before counting, so "1234 5678" counts as 8 digits.
        int digitsOnlyTextLength = UseTvCodeState.digitsOnly(charSequence.toString()).length();

        UseTvCodeState state = this.state;
        if (digitsOnlyTextLength == this.fullLength) {
            // Reads the field's current text again from state rather than using charSequence, and
            // compares it with state.fullLength, which UseTvCodeFragment also passes in as this
            // watcher's fullLength.
            String trimmedEnteredCode = UseTvCodeState.digitsOnly(String.valueOf(state.editText.getText()));
            if (trimmedEnteredCode.length() == state.fullLength) {
                TypedValue typedValue = new TypedValue();
                HostActivity activity = state.activity;
                // With resolveRefs false, typedValue.data holds the style reference, from which
                // the next lines read that style's indeterminate drawable.
                activity.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
                int[] textSizeAttr = new int[]{android.R.attr.indeterminateDrawable};
                TypedArray a = activity.obtainStyledAttributes(typedValue.data, textSizeAttr);
                Drawable drawable = a.getDrawable(0);
                a.recycle();
                // If the theme gives no drawable, no spinner is shown, but the pairing request is
                // still sent.
                if (drawable != null) {
                    ((Animatable) drawable).start();
                    state.textInputLayout.n(drawable);
                    state.textInputLayout.o(ThemeAttrResolver.resolveColorStateList(activity, R.attr.ytCallToAction));
                }
                // The request carries the code without spaces; its callback is wrapped so that it
                // is tied to the activity.
                PairingCodeRequest request = new PairingCodeRequest(trimmedEnteredCode);
                IndexedCallback requestFactory = new IndexedCallback(state, 7);
                ActivityBoundCallback callback = new ActivityBoundCallback(activity, requestFactory);
                state.requester.send(request, callback);
            }
        }
        else {
            // Reached for any count other than fullLength, including more digits than that after a
            // paste, so a finished request's state is cleared as soon as a digit is removed.
            HostActivity activity = state.activity;
            int color = ThemeAttrResolver.resolveColor(activity, R.attr.ytCallToAction);
            state.textInputLayout.j(color);
            state.textInputLayout.x(ColorStateList.valueOf(color));
            state.textInputLayout.n(null);
            // setStateDescription exists only from API 30, so older versions skip this step.
            if (Build.VERSION.SDK_INT >= 30) {
                state.editText.setStateDescription(null);
            }
            // With the pill, connect stays enabled and only the device tag is cleared; with the
            // button, it is greyed out and disabled.
            if (state.viewState.usesConnectPill()) {
                state.setConnectEnabled(true);
                state.connectPill.setTag(R.id.device_id_from_button_tag, (Object) null);
            } else {
                state.connectButton.getBackground().setColorFilter(ThemeAttrResolver.resolveColor(activity, R.attr.ytIconDisabled), PorterDuff.Mode.MULTIPLY);
                state.connectButton.setTextColor(ThemeAttrResolver.resolveColor(activity, R.attr.ytTextDisabled));
                state.connectButton.setEnabled(false);
                state.connectButton.setTag(R.id.device_id_from_button_tag, (Object) null);
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Passes the event to the view's own handling and performClick before moving the caret, so
        // focus and accessibility clicks still work.
        view.onTouchEvent(motionEvent);
        view.performClick();
        TvCodeEditText editText = this.editText;
        // Keeps the caret at the end, where onKey always appends or trims, and returns true so the
        // view does not place the caret again.
        editText.setSelection(editText.length());
        return true;
    }
}
