package com.google.android.libraries.youtube.livecreation.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import anddea.youtube.R;

/**
 * Shows how a network operation goes, by its state c: 0, not run (or cancelled), offers to retry;
 * 1, under way, shows its progress and offers to cancel; 2, done, shows nothing; 3, failed, says so
 * and offers to retry. b and c take the clicks of retry and of cancel. It keeps its state across a
 * state save.
 */
public class NetworkOperationView extends LinearLayout {
    public int c;

    public NetworkOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.lc_network_operation_view, this);
        setState(0);
    }

    public void b(View.OnClickListener retryListener) {
        findViewById(R.id.network_operation_retry).setOnClickListener(retryListener);
    }

    public void c(View.OnClickListener cancelListener) {
        findViewById(R.id.network_operation_cancel).setOnClickListener(cancelListener);
    }

    public void setState(int state) {
        c = state;
        setVisibility(state == 2 ? GONE : VISIBLE);
        findViewById(R.id.network_operation_progress).setVisibility(state == 1 ? VISIBLE : GONE);
        findViewById(R.id.network_operation_cancel).setVisibility(state == 1 ? VISIBLE : GONE);
        findViewById(R.id.network_operation_error).setVisibility(state == 3 ? VISIBLE : GONE);
        findViewById(R.id.network_operation_retry).setVisibility(state == 0 || state == 3 ? VISIBLE : GONE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle saved = new Bundle();
        saved.putParcelable("view", super.onSaveInstanceState());
        saved.putInt("state", c);
        return saved;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("view"));
        setState(saved.getInt("state"));
    }
}
