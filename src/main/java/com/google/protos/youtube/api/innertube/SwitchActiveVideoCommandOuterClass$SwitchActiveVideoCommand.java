package com.google.protos.youtube.api.innertube;

import unnamed.DefaultInstanceProtoParser;
import unnamed.InnertubeCommand;
import unnamed.ProtoBuilder;
import unnamed.ProtoExtension;
import unnamed.ProtoFieldType;
import unnamed.ProtoMessage;
import unnamed.ProtoMessageView;
import unnamed.ProtoMethod;
import unnamed.ProtoParser;

public final class SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand extends ProtoMessage implements ProtoMessageView {
    public static final SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand defaultInstance;
    private static volatile ProtoParser parser;
    // Extension field 509915702 of InnertubeCommand holding this message.
    public static final ProtoExtension switchActiveVideoCommand;

    static {
        SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand instance = new SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class, instance);
        switchActiveVideoCommand = ProtoMessage.newSingularGeneratedExtension(InnertubeCommand.defaultInstance, instance, instance, null, 509915702, ProtoFieldType.MESSAGE,
                SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class);
    }

    private SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand() {}

    // Dispatches on the ordinal of the requested message operation.
    @Override
    protected final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser currentParser = parser;
                if (currentParser == null) {
                    synchronized (SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceProtoParser(defaultInstance);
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
