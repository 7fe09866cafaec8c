package unnamed;

import android.net.Uri;
import java.util.concurrent.Executor;

/**
 * The upload of a media file: its source, channel and collaborators, the blob id that the server gives it,
 * and what it does once the upload succeeds or fails.
 */
public abstract class UploadTask {
    public UploadDependencies dependencies;
    public Uri sourceUri;
    public String channelId;
    public String encryptedBlobId;
    public Executor executor;

    public abstract void onUploaded();

    public abstract void onUploadFailed(String message, UploadException failure);
}
