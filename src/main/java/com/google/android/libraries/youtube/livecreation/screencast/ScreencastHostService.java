package com.google.android.libraries.youtube.livecreation.screencast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import unnamed.AppComponent;
import unnamed.LiveStreamBackend;
import unnamed.MainApplication;
import unnamed.ScreencastController;
import unnamed.ScreencastControls;
import unnamed.SelfViewWindow;

/**
 * The app's screencast service: while it runs it shows the screencast controls over the screen and
 * drives the screencast through its controller. Going live hands the screencast to the live
 * stream backend; once the stream is live, capture is active and the controller says so.
 */
public class ScreencastHostService extends Service {
    /** Whether screen capture is active. */
    public boolean k;
    /** The controller of the screencast. */
    public ScreencastController m;
    /** The live stream backend. */
    public LiveStreamBackend o;
    public ScreencastControls controls;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent app = ((MainApplication) getApplication()).appComponent;
        o = app.liveStreamBackend;
        controls = app.screencastControls(this);
        m = new ScreencastController(this, controls, new SelfViewWindow(this));
        o.setOnLiveListener(() -> {
            if (m.state == ScreencastController.LAUNCHING) {
                k = true;
                m.activate();
            }
        });
        controls.show();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void stopScreencast() {
        k = false;
        m.state = ScreencastController.STOPPED;
        controls.reset();
        controls.hideWindow();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        o.setOnLiveListener(null);
        if (controls.rootView.getParent() != null) {
            getSystemService(WindowManager.class).removeView(controls.rootView);
        }
        super.onDestroy();
    }
}
