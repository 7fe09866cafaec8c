package unnamed;

import android.app.Fragment;

import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/** Puts a screen's message argument into its arguments, where its peer reads it on attach. */
public final class PeerBinder {
    private PeerBinder() {
    }

    public static void bind(Fragment fragment, MessageLite argument) {
        fragment.getArguments().putParcelable("TIKTOK_FRAGMENT_ARGUMENT", new ProtoParsers$InternalDontUse(null, argument));
    }
}
