package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The thumbnails of streams, as PNG files under the app's files dir (livecreation): one per video
 * id, and the current one that the user selected; a stream's thumbnail is committed to the backend.
 */
public final class ThumbnailStore {
    static final String DIRECTORY = "livecreation";

    public Bitmap load(String videoId, LiveConfig config, File directory) {
        return read(new File(directory, videoId + ".png"));
    }

    public void saveCurrent(LiveConfig config, Bitmap thumbnail) {
        write(file(config, "current"), thumbnail);
    }

    /** Keeps the thumbnail for the video id, unless one is still to be made. */
    public void store(String videoId, boolean needsThumbnail, Bitmap thumbnail, LiveConfig config) {
        if (!needsThumbnail && thumbnail != null) {
            write(file(config, videoId), thumbnail);
        }
    }

    /** Sends the video id's kept thumbnail to the streaming backend. */
    public void commit(String videoId, LiveConfig config) {
        Bitmap thumbnail = read(file(config, videoId));
        if (thumbnail != null) {
            GeneratedMessageLite.Builder update = ProtoUtils.thumbnailUpdate(thumbnail, videoId);
            config.streamRequester.apply((MetadataUpdate) update.build());
        }
    }

    /** A black picture of 16:9, standing when vertical. */
    public static Bitmap defaultThumbnail(boolean vertical, LiveConfig config) {
        Bitmap thumbnail = vertical ? Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.BLACK);
        return thumbnail;
    }

    static File file(LiveConfig config, String name) {
        return new File(new File(config.context.getFilesDir(), DIRECTORY), name + ".png");
    }

    /** The picture in the file, or null when there is none. */
    static Bitmap read(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    static void write(File file, Bitmap thumbnail) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
