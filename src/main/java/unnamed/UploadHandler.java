/*
 * Declares the one call that starts an upload for an account, in a given flow, with a command.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

/**
 * Starts uploads.
 */
public interface UploadHandler {
    void startUpload(AccountIdentity account, UploadFlow flow, InnertubeCommand command);
}
