package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A command of the element runtime: the app's commands go in its extensions (showPanelCommand).
 */
public final class CommandOuterClass$Command extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final CommandOuterClass$Command a;
    private static volatile Parser parser;

    static {
        CommandOuterClass$Command instance = new CommandOuterClass$Command();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandOuterClass$Command.class, instance);
    }

    private CommandOuterClass$Command() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(a, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new CommandOuterClass$Command();
            case NEW_BUILDER:
                return new GeneratedMessageLite.ExtendableBuilder(a);
            case GET_DEFAULT_INSTANCE:
                return a;
            case GET_PARSER:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (CommandOuterClass$Command.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser(a);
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
