package unnamed;

import android.graphics.Bitmap;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;

/**
 * Helpers of the streams' messages.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** An orientation number as known (1 unknown, 2 vertical, 3 horizontal), any other as 0. */
    public static int enumValue(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }

    /** An update of the stream's thumbnail to the picture, as PNG. */
    public static GeneratedMessageLite.Builder thumbnailUpdate(Bitmap thumbnail, String videoId) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, png);
        GeneratedMessageLite.Builder builder = MetadataUpdate.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        MetadataUpdate update = (MetadataUpdate) builder.instance;
        update.videoId = videoId;
        update.thumbnail = ByteString.copyFrom(png.toByteArray());
        return builder;
    }
}
