package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/** A task of the download manager that runs for the app's context. */
public interface DownloadManagerTask {
    ListenableFuture a(Context context);
}
