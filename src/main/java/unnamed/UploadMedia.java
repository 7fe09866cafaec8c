/*
 * Describes a media item for upload by asking the content resolver about the given URI: its byte
 * length from an opened file descriptor and its MIME type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import java.io.IOException;

/**
 * A media file to upload: its URI, length and type.
 */
public final class UploadMedia {
    public Object uri;
    public long length;
    public String contentType;

    public static UploadMedia from(ContentResolver resolver, Uri uri) throws IOException {
        UploadMedia media = new UploadMedia();
        media.uri = uri;
        // The try-with-resources closes the descriptor as soon as the length is read. A URI that
        // cannot be opened throws, often as FileNotFoundException, and getLength can return
        // UNKNOWN_LENGTH (-1).
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(uri, "r")) {
            media.length = file.getLength();
        }
        media.contentType = resolver.getType(uri);
        return media;
    }
}
