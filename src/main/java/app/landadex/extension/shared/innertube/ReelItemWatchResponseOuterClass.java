package app.landadex.extension.shared.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ReelItemWatchResponseOuterClass {
    private ReelItemWatchResponseOuterClass() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface ReelItemWatchResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>.PlayerResponse player_response = 4;</code>
         */
        boolean hasPlayerResponse();

        /**
         * <code>.PlayerResponse player_response = 4;</code>
         */
        PlayerResponseOuterClass.PlayerResponse getPlayerResponse();

        ReelItemWatchResponse.DataCase getDataCase();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    /**
     * Protobuf type {@code ReelItemWatchResponse}
     */
    public static final class ReelItemWatchResponse extends
            GeneratedMessageLite implements
            ReelItemWatchResponseOrBuilder {
        private ReelItemWatchResponse() {
        }

        private int dataCase_ = 0;
        private Object data_;

        /**
         * <code>.PlayerResponse player_response = 4;</code>
         */
        public static final int PLAYER_RESPONSE_FIELD_NUMBER = 4;

        public enum DataCase {
            PLAYER_RESPONSE(4),
            DATA_NOT_SET(0);
            private final int value;

            private DataCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataCase valueOf(int value) {
                return forNumber(value);
            }

            public static DataCase forNumber(int value) {
                switch (value) {
                    case 4:
                        return PLAYER_RESPONSE;
                    case 0:
                        return DATA_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public DataCase getDataCase() {
            return DataCase.forNumber(
                    dataCase_);
        }

        private void clearData() {
            dataCase_ = 0;
            data_ = null;
        }

        public static ReelItemWatchResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code ReelItemWatchResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                ReelItemWatchResponseOrBuilder {
            // Construct using app.landadex.extension.shared.innertube.ReelItemWatchResponseOuterClass.ReelItemWatchResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public DataCase getDataCase() {
                return ((ReelItemWatchResponse) instance).getDataCase();
            }

            public Builder clearData() {
                copyOnWrite();
                ((ReelItemWatchResponse) instance).clearData();
                return this;
            }


            /**
             * <code>.PlayerResponse player_response = 4;</code>
             */
            @Override
            public boolean hasPlayerResponse() {
                return ((ReelItemWatchResponse) instance).hasPlayerResponse();
            }

            /**
             * <code>.PlayerResponse player_response = 4;</code>
             */
            @Override
            public PlayerResponseOuterClass.PlayerResponse getPlayerResponse() {
                return ((ReelItemWatchResponse) instance).getPlayerResponse();
            }

            /**
             * <code>.PlayerResponse player_response = 4;</code>
             */
            public Builder setPlayerResponse(PlayerResponseOuterClass.PlayerResponse value) {
                copyOnWrite();
                ((ReelItemWatchResponse) instance).setPlayerResponse(value);
                return this;
            }

            /**
             * <code>.PlayerResponse player_response = 4;</code>
             */
            public Builder setPlayerResponse(PlayerResponseOuterClass.PlayerResponse.Builder builderForValue) {
                copyOnWrite();
                ((ReelItemWatchResponse) instance)
                        .setPlayerResponse((PlayerResponseOuterClass.PlayerResponse) builderForValue.build());
                return this;
            }

            /**
             * <code>.PlayerResponse player_response = 4;</code>
             */
            public Builder mergePlayerResponse(PlayerResponseOuterClass.PlayerResponse value) {
                copyOnWrite();
                ((ReelItemWatchResponse) instance).mergePlayerResponse(value);
                return this;
            }

            public Builder clearPlayerResponse() {
                copyOnWrite();
                ((ReelItemWatchResponse) instance).clearPlayerResponse();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReelItemWatchResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "data_",
                            "dataCase_",
                            PlayerResponseOuterClass.PlayerResponse.class,
                    };
                    String info =
                            "\u0000\u0001\u0001\u0000\u0004\u0004\u0001\u0000\u0000\u0000\u0004<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ReelItemWatchResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
            }
            throw null;
        }


        private static final ReelItemWatchResponse DEFAULT_INSTANCE;

        static {
            ReelItemWatchResponse defaultInstance = new ReelItemWatchResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ReelItemWatchResponse.class, defaultInstance);
        }

        public static ReelItemWatchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ReelItemWatchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ReelItemWatchResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReelItemWatchResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReelItemWatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReelItemWatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReelItemWatchResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReelItemWatchResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReelItemWatchResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReelItemWatchResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReelItemWatchResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReelItemWatchResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReelItemWatchResponse.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReelItemWatchResponse.Builder newBuilder(ReelItemWatchResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType_2();
        }


        private void setPlayerResponse(
                PlayerResponseOuterClass.PlayerResponse value) {
            value.getClass();
            data_ = value;
            dataCase_ = 4;
        }

        /**
         * <code>.PlayerResponse player_response = 4;</code>
         */
        private void mergePlayerResponse(PlayerResponseOuterClass.PlayerResponse value) {
            value.getClass();
            if (dataCase_ == 4
                    && data_ != PlayerResponseOuterClass.PlayerResponse.getDefaultInstance()) {
                data_ = ((PlayerResponseOuterClass.PlayerResponse.Builder) PlayerResponseOuterClass.PlayerResponse.newBuilder((PlayerResponseOuterClass.PlayerResponse) data_)
                        .mergeFrom(value)).buildPartial();
            } else {
                data_ = value;
            }
            dataCase_ = 4;
        }

        /**
         * <code>.PlayerResponse player_response = 4;</code>
         */
        private void clearPlayerResponse() {
            if (dataCase_ == 4) {
                dataCase_ = 0;
                data_ = null;
            }
        }

        @Override
        public boolean hasPlayerResponse() {
            return dataCase_ == 4;
        }

        @Override
        public PlayerResponseOuterClass.PlayerResponse getPlayerResponse() {
            if (dataCase_ == 4) {
                return (PlayerResponseOuterClass.PlayerResponse) data_;
            }
            return PlayerResponseOuterClass.PlayerResponse.getDefaultInstance();
        }

        private static volatile Parser PARSER;
    }
}
