package com.google.android.libraries.youtube.mdx.smartremote;

import android.os.Bundle;

import unnamed.HostActivity;
import unnamed.SmartRemoteFragment;
import unnamed.SmartRemoteLaunchInfo;

/**
 * The activity of the smart remote. It is started with its launch info (where it was opened from)
 * and launch mode as extras, and shows the remote.
 */
public class MdxSmartRemoteActivity extends HostActivity {
    public static final String EXTRA_LAUNCH_SOURCE = "launch_source";
    public static final String EXTRA_LAUNCH_MODE = "launch_mode";

    public SmartRemoteLaunchInfo launchInfo;
    public int launchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchInfo = new SmartRemoteLaunchInfo(getIntent().getStringExtra(EXTRA_LAUNCH_SOURCE));
        launchMode = getIntent().getIntExtra(EXTRA_LAUNCH_MODE, 0);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SmartRemoteFragment()).commit();
        }
    }
}
