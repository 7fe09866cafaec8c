package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What a media grid shows: its mode (selectionMode: 1 picker, 2 gallery, 3 video clips, 4 camera only, 5
 * locked, 6 shorts only, 0 a plain list), whether several items may be picked, which media (videos,
 * images), and its header (standalone with album header, header shown, camera button).
 * For the editor's segment import it also carries where the picker is used (pickerContext, of
 * MediaPickerContext), its logging type (veType), that segments are imported (allowSegments,
 * segmentImport) and the longest its picks may last together (maxDuration).
 */
public final class MediaGridArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGridArgs DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public int selectionMode;
    public boolean allowMultiple;
    public boolean showDuration;
    public boolean allowVideo;
    public boolean allowImage;
    public boolean standalone;
    public boolean showHeader;
    public boolean showCameraButton;
    public int pickerContext;
    public boolean allowSegments;
    public int veType;
    public boolean segmentImport;
    public DurationProto maxDuration;

    static {
        MediaGridArgs instance = new MediaGridArgs();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaGridArgs.class, instance);
    }

    private MediaGridArgs() {
    }

    /** Fills what a picker has unless told otherwise: videos, under its host's header. */
    public static void applyDefaults(MediaGridArgs args) {
        if ((args.presenceBits & 0x10) == 0) {
            args.allowVideo = true;
        }
        if ((args.presenceBits & 0x80) == 0) {
            args.showHeader = true;
        }
        args.presenceBits |= 0x90;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0001\u0001\u0017\r\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\u0008\u1007\u0007\u0009\u1007\u0008\n\u100c\u0009\r\u1007\u000c\u000f\u100c\u000e\u0016\u1007\u0015\u0017\u1009\u0016", new Object[] {"presenceBits", "selectionMode", "allowMultiple", "showDuration", "allowVideo", "allowImage", "standalone", "showHeader", "showCameraButton", "pickerContext", "allowSegments", "veType", "segmentImport", "maxDuration"});
            case NEW_MUTABLE_INSTANCE:
                return new MediaGridArgs();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (MediaGridArgs.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
