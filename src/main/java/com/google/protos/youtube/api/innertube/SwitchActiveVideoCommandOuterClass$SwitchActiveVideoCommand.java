package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import unnamed.InnertubeCommand;

public final class SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand defaultInstance;
    private static volatile Parser parser;
    // Extension field 509915702 of InnertubeCommand holding this message.
    public static final GeneratedMessageLite.GeneratedExtension switchActiveVideoCommand;

    static {
        SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand instance = new SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class, instance);
        switchActiveVideoCommand = GeneratedMessageLite.newSingularGeneratedExtension(InnertubeCommand.defaultInstance, instance, instance, null, 509915702, WireFormat.FieldType.MESSAGE,
                SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class);
    }

    private SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand() {}

    // Dispatches on the ordinal of the requested message operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw null;
        }
    }
}
