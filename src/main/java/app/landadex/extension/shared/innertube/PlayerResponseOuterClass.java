package app.landadex.extension.shared.innertube;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Innertube protobuf definitions for player responses.
 * Structure: PlayerResponse -> StreamingData -> formats / adaptiveFormats (Format[])
 */
public final class PlayerResponseOuterClass {

    private PlayerResponseOuterClass() {}

    /**
     * Top-level protobuf container for player responses.
     */
    public static final class PlayerResponse extends GeneratedMessageLite<PlayerResponse, PlayerResponse.Builder>
            implements PlayerResponseOrBuilder {
        private int bitField0_;
        public static final int PLAYABILITY_STATUS_FIELD_NUMBER = 2;
        private PlayabilityStatus playabilityStatus_;
        public static final int STREAMING_DATA_FIELD_NUMBER = 4;
        private StreamingData streamingData_;
        public static final int PLAYER_CONFIG_FIELD_NUMBER = 15;
        private PlayerConfig playerConfig_;

        private PlayerResponse() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<PlayerResponse, Builder> implements
                PlayerResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public PlayabilityStatus getPlayabilityStatus() {
                return instance.getPlayabilityStatus();
            }
            public Builder setPlayabilityStatus(PlayabilityStatus value) {
                copyOnWrite();
                instance.setPlayabilityStatus(value);
                return this;
            }
            public Builder setPlayabilityStatus(PlayabilityStatus.Builder builderForValue) {
                copyOnWrite();
                instance.setPlayabilityStatus(builderForValue.build());
                return this;
            }
            public Builder mergePlayabilityStatus(PlayabilityStatus value) {
                copyOnWrite();
                instance.mergePlayabilityStatus(value);
                return this;
            }
            public Builder clearPlayabilityStatus() {
                copyOnWrite();
                instance.clearPlayabilityStatus();
                return this;
            }
            @Override
            public boolean hasPlayabilityStatus() {
                return instance.hasPlayabilityStatus();
            }
            @Override
            public StreamingData getStreamingData() {
                return instance.getStreamingData();
            }
            public Builder setStreamingData(StreamingData value) {
                copyOnWrite();
                instance.setStreamingData(value);
                return this;
            }
            public Builder setStreamingData(StreamingData.Builder builderForValue) {
                copyOnWrite();
                instance.setStreamingData(builderForValue.build());
                return this;
            }
            public Builder mergeStreamingData(StreamingData value) {
                copyOnWrite();
                instance.mergeStreamingData(value);
                return this;
            }
            public Builder clearStreamingData() {
                copyOnWrite();
                instance.clearStreamingData();
                return this;
            }
            @Override
            public boolean hasStreamingData() {
                return instance.hasStreamingData();
            }
            @Override
            public PlayerConfig getPlayerConfig() {
                return instance.getPlayerConfig();
            }
            public Builder setPlayerConfig(PlayerConfig value) {
                copyOnWrite();
                instance.setPlayerConfig(value);
                return this;
            }
            public Builder setPlayerConfig(PlayerConfig.Builder builderForValue) {
                copyOnWrite();
                instance.setPlayerConfig(builderForValue.build());
                return this;
            }
            public Builder mergePlayerConfig(PlayerConfig value) {
                copyOnWrite();
                instance.mergePlayerConfig(value);
                return this;
            }
            public Builder clearPlayerConfig() {
                copyOnWrite();
                instance.clearPlayerConfig();
                return this;
            }
            @Override
            public boolean hasPlayerConfig() {
                return instance.hasPlayerConfig();
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlayerResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "playabilityStatus_",
                            "streamingData_",
                            "playerConfig_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0001\u0002\u000F\u0003\u0000\u0000\u0000\u0002"
                                    + "\u1009\u0000\u0004\u1009\u0001\u000F\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PlayerResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayerResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlayerResponse>(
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
        @Override
        public PlayabilityStatus getPlayabilityStatus() {
            return playabilityStatus_ == null ? PlayabilityStatus.getDefaultInstance() : playabilityStatus_ ;
        }
        private void setPlayabilityStatus(PlayabilityStatus value) {
            value.getClass();
        playabilityStatus_ = value;
                bitField0_ |= 0x00000001;
            }
          private void mergePlayabilityStatus(PlayabilityStatus value) {
                value.getClass();
          if (playabilityStatus_ != null &&
              playabilityStatus_ != PlayabilityStatus.getDefaultInstance()) {
            playabilityStatus_ =
              PlayabilityStatus.newBuilder(playabilityStatus_).mergeFrom(value).buildPartial();
          } else {
            playabilityStatus_ = value;
          }
                bitField0_ |= 0x00000001;
            }
          private void clearPlayabilityStatus() { playabilityStatus_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }
          @Override
          public boolean hasPlayabilityStatus() {
                return ((bitField0_ & 0x00000001) != 0);
              }
          @Override
          public StreamingData getStreamingData() {
                return streamingData_ == null ? StreamingData.getDefaultInstance() : streamingData_ ;
              }
            private void setStreamingData(StreamingData value) {
                value.getClass();
          streamingData_ = value;
                bitField0_ |= 0x00000002;
            }
            private void mergeStreamingData(StreamingData value) {
                value.getClass();
          if (streamingData_ != null &&
              streamingData_ != StreamingData.getDefaultInstance()) {
            streamingData_ =
              StreamingData.newBuilder(streamingData_).mergeFrom(value).buildPartial();
          } else {
            streamingData_ = value;
          }
                bitField0_ |= 0x00000002;
            }
          private void clearStreamingData() {  streamingData_ = null;
                bitField0_ = (bitField0_ & ~0x00000002);
            }
          @Override
          public boolean hasStreamingData() {
                return ((bitField0_ & 0x00000002) != 0);
              }
          @Override
          public PlayerConfig getPlayerConfig() {
                return playerConfig_ == null ? PlayerConfig.getDefaultInstance() : playerConfig_ ;
              }
            private void setPlayerConfig(PlayerConfig value) {
                value.getClass();
          playerConfig_ = value;
                bitField0_ |= 0x00000004;
            }
            private void mergePlayerConfig(PlayerConfig value) {
                value.getClass();
          if (playerConfig_ != null &&
              playerConfig_ != PlayerConfig.getDefaultInstance()) {
            playerConfig_ =
              PlayerConfig.newBuilder(playerConfig_).mergeFrom(value).buildPartial();
          } else {
            playerConfig_ = value;
          }
                bitField0_ |= 0x00000004;
            }
          private void clearPlayerConfig() {  playerConfig_ = null;
                bitField0_ = (bitField0_ & ~0x00000004);
            }
          @Override
          public boolean hasPlayerConfig() {
                return ((bitField0_ & 0x00000004) != 0);
              }

        public static PlayerResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayerResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayerResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlayerResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

          private static final PlayerResponse DEFAULT_INSTANCE;
          static {
            PlayerResponse defaultInstance = new PlayerResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              PlayerResponse.class, defaultInstance);
          }

          public static PlayerResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<PlayerResponse> PARSER;

          public static com.google.protobuf.Parser<PlayerResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

    public interface PlayerResponseOrBuilder extends MessageLiteOrBuilder {
              PlayabilityStatus getPlayabilityStatus();

              boolean hasPlayabilityStatus();

              StreamingData getStreamingData();

              boolean hasStreamingData();

              PlayerConfig getPlayerConfig();

              boolean hasPlayerConfig();

            }
    public static final class StreamingData extends GeneratedMessageLite<StreamingData, StreamingData.Builder>
            implements StreamingDataOrBuilder {
        public static final int FORMATS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<Format> formats_ =
            GeneratedMessageLite.emptyProtobufList();
        public static final int ADAPTIVEFORMATS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<Format> adaptiveFormats_ =
            GeneratedMessageLite.emptyProtobufList();
        public static final int SERVERABRSTREAMINGURL_FIELD_NUMBER = 15;
        private String serverAbrStreamingUrl_ =
            "";

        private StreamingData() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<StreamingData, Builder> implements
                StreamingDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public java.util.List<Format> getFormatsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFormatsList());
            }
            @Override
            public int getFormatsCount() {
                return instance.getFormatsCount();
            }
            @Override
            public Format getFormats(int index) {
                return instance.getFormats(index);
            }
            public Builder setFormats(
                    int index, Format value) {
                copyOnWrite();
                instance.setFormats(index, value);
                return this;
            }
            public Builder setFormats(
                    int index, Format.Builder builderForValue) {
                copyOnWrite();
                instance.setFormats(index, builderForValue.build());
                return this;
            }
            public Builder addFormats(Format value) {
                copyOnWrite();
                instance.addFormats(value);
                return this;
            }
            public Builder addFormats(
                    int index, Format value) {
                copyOnWrite();
                instance.addFormats(index, value);
                return this;
            }
            public Builder addFormats(
                    Format.Builder builderForValue) {
                copyOnWrite();
                instance.addFormats(builderForValue.build());
                return this;
            }
            public Builder addFormats(
                    int index, Format.Builder builderForValue) {
                copyOnWrite();
                instance.addFormats(index, builderForValue.build());
                return this;
            }
            public Builder addAllFormats(
                    Iterable<? extends Format> values) {
                copyOnWrite();
                instance.addAllFormats(values);
                return this;
            }
            public Builder clearFormats() {
                copyOnWrite();
                instance.clearFormats();
                return this;
            }
            public Builder removeFormats(int index) {
                copyOnWrite();
                instance.removeFormats(index);
                return this;
            }
            @Override
            public java.util.List<Format> getAdaptiveFormatsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAdaptiveFormatsList());
            }
            @Override
            public int getAdaptiveFormatsCount() {
                return instance.getAdaptiveFormatsCount();
            }
            @Override
            public Format getAdaptiveFormats(int index) {
                return instance.getAdaptiveFormats(index);
            }
            public Builder setAdaptiveFormats(
                    int index, Format value) {
                copyOnWrite();
                instance.setAdaptiveFormats(index, value);
                return this;
            }
            public Builder setAdaptiveFormats(
                    int index, Format.Builder builderForValue) {
                copyOnWrite();
                instance.setAdaptiveFormats(index, builderForValue.build());
                return this;
            }
            public Builder addAdaptiveFormats(Format value) {
                copyOnWrite();
                instance.addAdaptiveFormats(value);
                return this;
            }
            public Builder addAdaptiveFormats(
                    int index, Format value) {
                copyOnWrite();
                instance.addAdaptiveFormats(index, value);
                return this;
            }
            public Builder addAdaptiveFormats(
                    Format.Builder builderForValue) {
                copyOnWrite();
                instance.addAdaptiveFormats(builderForValue.build());
                return this;
            }
            public Builder addAdaptiveFormats(
                    int index, Format.Builder builderForValue) {
                copyOnWrite();
                instance.addAdaptiveFormats(index, builderForValue.build());
                return this;
            }
            public Builder addAllAdaptiveFormats(
                    Iterable<? extends Format> values) {
                copyOnWrite();
                instance.addAllAdaptiveFormats(values);
                return this;
            }
            public Builder clearAdaptiveFormats() {
                copyOnWrite();
                instance.clearAdaptiveFormats();
                return this;
            }
            public Builder removeAdaptiveFormats(int index) {
                copyOnWrite();
                instance.removeAdaptiveFormats(index);
                return this;
            }
            @Override
            public String getServerAbrStreamingUrl() {
                return instance.getServerAbrStreamingUrl();
            }
            @Override
            public com.google.protobuf.ByteString
                    getServerAbrStreamingUrlBytes() {
                return instance.getServerAbrStreamingUrlBytes();
            }
            public Builder setServerAbrStreamingUrl(
                    String value) {
                copyOnWrite();
                instance.setServerAbrStreamingUrl(value);
                return this;
            }
            public Builder clearServerAbrStreamingUrl() {
                copyOnWrite();
                instance.clearServerAbrStreamingUrl();
                return this;
            }
            public Builder setServerAbrStreamingUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setServerAbrStreamingUrlBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StreamingData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "formats_",
                            Format.class,
                            "adaptiveFormats_",
                            Format.class,
                            "serverAbrStreamingUrl_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0002\u000F\u0003\u0000\u0002\u0000\u0002"
                                    + "\u001B\u0003\u001B\u000F\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<StreamingData> parser = PARSER;
                    if (parser == null) {
                        synchronized (StreamingData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<StreamingData>(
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
        @Override
        public java.util.List<Format> getFormatsList() {
            return formats_;
        }
        public java.util.List<? extends FormatOrBuilder>
              getFormatsOrBuilderList() {
            return formats_;
        }
        @Override
        public int getFormatsCount() {
            return formats_.size();
        }
        @Override
        public Format getFormats(int index) {
            return formats_.get(index);
        }
        public FormatOrBuilder getFormatsOrBuilder(
                int index) {
            return formats_.get(index);
        }
        private void ensureFormatsIsMutable() {
            Internal.ProtobufList<Format> tmp = formats_;
            if (!tmp.isModifiable()) {
                formats_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setFormats(
                int index, Format value) {
            value.getClass();
          ensureFormatsIsMutable();
          formats_.set(index, value);
        }
        private void addFormats(Format value) {
            value.getClass();
          ensureFormatsIsMutable();
          formats_.add(value);
        }
        private void addFormats(
                int index, Format value) {
            value.getClass();
          ensureFormatsIsMutable();
          formats_.add(index, value);
        }
        private void addAllFormats(
                Iterable<? extends Format> values) {
          ensureFormatsIsMutable();
          AbstractMessageLite.addAll(
              values, formats_);
        }
        private void clearFormats() {
          formats_ = GeneratedMessageLite.emptyProtobufList();
        }
        private void removeFormats(int index) {
          ensureFormatsIsMutable();
          formats_.remove(index);
        }
        @Override
        public java.util.List<Format> getAdaptiveFormatsList() {
            return adaptiveFormats_;
        }
        public java.util.List<? extends FormatOrBuilder>
              getAdaptiveFormatsOrBuilderList() {
            return adaptiveFormats_;
        }
        @Override
        public int getAdaptiveFormatsCount() {
            return adaptiveFormats_.size();
        }
        @Override
        public Format getAdaptiveFormats(int index) {
            return adaptiveFormats_.get(index);
        }
        public FormatOrBuilder getAdaptiveFormatsOrBuilder(
                int index) {
            return adaptiveFormats_.get(index);
        }
        private void ensureAdaptiveFormatsIsMutable() {
            Internal.ProtobufList<Format> tmp = adaptiveFormats_;
            if (!tmp.isModifiable()) {
                adaptiveFormats_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setAdaptiveFormats(
                int index, Format value) {
            value.getClass();
          ensureAdaptiveFormatsIsMutable();
          adaptiveFormats_.set(index, value);
        }
        private void addAdaptiveFormats(Format value) {
            value.getClass();
          ensureAdaptiveFormatsIsMutable();
          adaptiveFormats_.add(value);
        }
        private void addAdaptiveFormats(
                int index, Format value) {
            value.getClass();
          ensureAdaptiveFormatsIsMutable();
          adaptiveFormats_.add(index, value);
        }
        private void addAllAdaptiveFormats(
                Iterable<? extends Format> values) {
          ensureAdaptiveFormatsIsMutable();
          AbstractMessageLite.addAll(
              values, adaptiveFormats_);
        }
        private void clearAdaptiveFormats() {
          adaptiveFormats_ = GeneratedMessageLite.emptyProtobufList();
        }
        private void removeAdaptiveFormats(int index) {
          ensureAdaptiveFormatsIsMutable();
          adaptiveFormats_.remove(index);
        }
        @Override
        public String getServerAbrStreamingUrl() {
            return serverAbrStreamingUrl_;
        }
        @Override
        public com.google.protobuf.ByteString
                        getServerAbrStreamingUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(serverAbrStreamingUrl_);
        }
        private void setServerAbrStreamingUrl(
                String value) {
            value.getClass();
          serverAbrStreamingUrl_ = value;
        }
        private void clearServerAbrStreamingUrl() {

          serverAbrStreamingUrl_ = getDefaultInstance().getServerAbrStreamingUrl();
        }
        private void setServerAbrStreamingUrlBytes(
                com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          serverAbrStreamingUrl_ = value.toStringUtf8();
        }

        public static StreamingData parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StreamingData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StreamingData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StreamingData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StreamingData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StreamingData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StreamingData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StreamingData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StreamingData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static StreamingData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StreamingData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StreamingData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StreamingData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final StreamingData DEFAULT_INSTANCE;
        static {
            StreamingData defaultInstance = new StreamingData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              StreamingData.class, defaultInstance);
          }

          public static StreamingData getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<StreamingData> PARSER;

          public static com.google.protobuf.Parser<StreamingData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

    public interface StreamingDataOrBuilder extends MessageLiteOrBuilder {
              java.util.List<Format>
                  getFormatsList();
              Format getFormats(int index);
              int getFormatsCount();

              java.util.List<Format> getAdaptiveFormatsList();
              Format getAdaptiveFormats(int index);
              int getAdaptiveFormatsCount();

            String getServerAbrStreamingUrl();
            com.google.protobuf.ByteString
                    getServerAbrStreamingUrlBytes();
        }

    public static final class PlayerConfig extends GeneratedMessageLite<PlayerConfig, PlayerConfig.Builder>
            implements PlayerConfigOrBuilder {
        private int bitField0_;
        public static final int MEDIACOMMONCONFIG_FIELD_NUMBER = 215771584;
        private MediaCommonConfig mediaCommonConfig_;

        private PlayerConfig() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<PlayerConfig, Builder> implements
                PlayerConfigOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public MediaCommonConfig getMediaCommonConfig() {
                return instance.getMediaCommonConfig();
            }
            public Builder setMediaCommonConfig(MediaCommonConfig value) {
                copyOnWrite();
                instance.setMediaCommonConfig(value);
                return this;
            }
            public Builder setMediaCommonConfig(MediaCommonConfig.Builder builderForValue) {
                copyOnWrite();
                instance.setMediaCommonConfig(builderForValue.build());
                return this;
            }
            public Builder mergeMediaCommonConfig(MediaCommonConfig value) {
                copyOnWrite();
                instance.mergeMediaCommonConfig(value);
                return this;
            }
            public Builder clearMediaCommonConfig() {
                copyOnWrite();
                instance.clearMediaCommonConfig();
                return this;
            }
            @Override
            public boolean hasMediaCommonConfig() {
                return instance.hasMediaCommonConfig();
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlayerConfig();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "mediaCommonConfig_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0001\ue9c0\u66e3\ue9c0\u66e3\u0001\u0000\u0000\u0000"
                                    + "\ue9c0\u66e3\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PlayerConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayerConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlayerConfig>(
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
        @Override
        public MediaCommonConfig getMediaCommonConfig() {
            return mediaCommonConfig_ == null ? MediaCommonConfig.getDefaultInstance() : mediaCommonConfig_ ;
        }
            private void setMediaCommonConfig(MediaCommonConfig value) {
                value.getClass();
          mediaCommonConfig_ = value;
                bitField0_ |= 0x00000001;
            }
            private void mergeMediaCommonConfig(MediaCommonConfig value) {
                value.getClass();
          if (mediaCommonConfig_ != null &&
              mediaCommonConfig_ != MediaCommonConfig.getDefaultInstance()) {
            mediaCommonConfig_ =
              MediaCommonConfig.newBuilder(mediaCommonConfig_).mergeFrom(value).buildPartial();
          } else {
            mediaCommonConfig_ = value;
          }
                bitField0_ |= 0x00000001;
            }
          private void clearMediaCommonConfig() {  mediaCommonConfig_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }
          @Override
          public boolean hasMediaCommonConfig() {
                return ((bitField0_ & 0x00000001) != 0);
              }

        public static PlayerConfig parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayerConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayerConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayerConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayerConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayerConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlayerConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

          private static final PlayerConfig DEFAULT_INSTANCE;
          static {
            PlayerConfig defaultInstance = new PlayerConfig();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              PlayerConfig.class, defaultInstance);
          }

          public static PlayerConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<PlayerConfig> PARSER;

          public static com.google.protobuf.Parser<PlayerConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

    public interface PlayerConfigOrBuilder extends MessageLiteOrBuilder {
              MediaCommonConfig getMediaCommonConfig();

              boolean hasMediaCommonConfig();

            }
    public static final class PlayabilityStatus extends GeneratedMessageLite<PlayabilityStatus, PlayabilityStatus.Builder>
            implements PlayabilityStatusOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;
        public static final int REASON_FIELD_NUMBER = 2;
        private String reason_ =
            "";

        private PlayabilityStatus() {}
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public Status getStatus() {
            Status result = Status.forNumber(status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(Status value) {
            status_ = value.getNumber();
        }
        private void clearStatus() {

          status_ = 0;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<PlayabilityStatus, Builder> implements
                PlayabilityStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            @Override
            public Status getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(Status value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
            @Override
            public String getReason() {
                return instance.getReason();
            }
            @Override
            public com.google.protobuf.ByteString
                    getReasonBytes() {
                return instance.getReasonBytes();
            }
            public Builder setReason(
                    String value) {
                copyOnWrite();
                instance.setReason(value);
                return this;
            }
            public Builder clearReason() {
                copyOnWrite();
                instance.clearReason();
                return this;
            }
            public Builder setReasonBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setReasonBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlayabilityStatus();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "status_",
                            "reason_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002"
                                    + "\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PlayabilityStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayabilityStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PlayabilityStatus>(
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
        @Override
        public String getReason() {
            return reason_;
        }
        @Override
        public com.google.protobuf.ByteString
                        getReasonBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(reason_);
        }
        private void setReason(
                String value) {
            value.getClass();
          reason_ = value;
        }
        private void clearReason() {

          reason_ = getDefaultInstance().getReason();
        }
        private void setReasonBytes(
                com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          reason_ = value.toStringUtf8();
        }

        public static PlayabilityStatus parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayabilityStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayabilityStatus parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayabilityStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayabilityStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlayabilityStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlayabilityStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayabilityStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayabilityStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayabilityStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlayabilityStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlayabilityStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlayabilityStatus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final PlayabilityStatus DEFAULT_INSTANCE;
        static {
            PlayabilityStatus defaultInstance = new PlayabilityStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              PlayabilityStatus.class, defaultInstance);
          }

          public static PlayabilityStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<PlayabilityStatus> PARSER;

          public static com.google.protobuf.Parser<PlayabilityStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
        }

    public enum Status implements Internal.EnumLite {
        OK(0),
        ERROR(1),
        UNPLAYABLE(2),
        LOGIN_REQUIRED(3),
        CONTENT_CHECK_REQUIRED(4),
        AGE_CHECK_REQUIRED(5),
        LIVE_STREAM_OFFLINE(6),
        FULLSCREEN_ONLY(7),
        GL_PLAYBACK_REQUIRED(8),
        AGE_VERIFICATION_REQUIRED(9),
        UNRECOGNIZED(-1),

        ;

        public static final int OK_VALUE = 0;
        public static final int ERROR_VALUE = 1;
        public static final int UNPLAYABLE_VALUE = 2;
        public static final int LOGIN_REQUIRED_VALUE = 3;
        public static final int CONTENT_CHECK_REQUIRED_VALUE = 4;
        public static final int AGE_CHECK_REQUIRED_VALUE = 5;
        public static final int LIVE_STREAM_OFFLINE_VALUE = 6;
        public static final int FULLSCREEN_ONLY_VALUE = 7;
        public static final int GL_PLAYBACK_REQUIRED_VALUE = 8;
        public static final int AGE_VERIFICATION_REQUIRED_VALUE = 9;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                return Internal.throwCannotGetNumberOfUnrecognized();
            }
            return value;
        }

        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0: return OK;
                case 1: return ERROR;
                case 2: return UNPLAYABLE;
                case 3: return LOGIN_REQUIRED;
                case 4: return CONTENT_CHECK_REQUIRED;
                case 5: return AGE_CHECK_REQUIRED;
                case 6: return LIVE_STREAM_OFFLINE;
                case 7: return FULLSCREEN_ONLY;
                case 8: return GL_PLAYBACK_REQUIRED;
                case 9: return AGE_VERIFICATION_REQUIRED;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
            new Internal.EnumLiteMap<Status>() {
                @Override
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        public static final class StatusVerifier implements
                 Internal.EnumVerifier {
                  static final Internal.EnumVerifier
                      INSTANCE = new StatusVerifier();

              private StatusVerifier() {}

              @Override
              public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
              }
            };

        private final int value;

            private Status(int value) {
                this.value = value;
            }
        }

    public interface PlayabilityStatusOrBuilder extends MessageLiteOrBuilder {
              int getStatusValue();
            Status getStatus();

            String getReason();
            com.google.protobuf.ByteString
                    getReasonBytes();
        }

    public static final class MediaCommonConfig extends GeneratedMessageLite<MediaCommonConfig, MediaCommonConfig.Builder>
            implements MediaCommonConfigOrBuilder {
        private MediaCommonConfig() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<MediaCommonConfig, Builder> implements
                MediaCommonConfigOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
          }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MediaCommonConfig();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MediaCommonConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (MediaCommonConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MediaCommonConfig>(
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

        public static MediaCommonConfig parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MediaCommonConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MediaCommonConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MediaCommonConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MediaCommonConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MediaCommonConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MediaCommonConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MediaCommonConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MediaCommonConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MediaCommonConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MediaCommonConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MediaCommonConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MediaCommonConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

          private static final MediaCommonConfig DEFAULT_INSTANCE;
          static {
            MediaCommonConfig defaultInstance = new MediaCommonConfig();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              MediaCommonConfig.class, defaultInstance);
          }

          public static MediaCommonConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<MediaCommonConfig> PARSER;

          public static com.google.protobuf.Parser<MediaCommonConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

    public interface MediaCommonConfigOrBuilder extends MessageLiteOrBuilder {

}
    public static final class Format extends GeneratedMessageLite<Format, Format.Builder>
            implements FormatOrBuilder {
        public static final int URL_FIELD_NUMBER = 2;
        private String url_ =
            "";
        public static final int SIGNATURECIPHER_FIELD_NUMBER = 48;
        private String signatureCipher_ =
            "";

        private Format() {}

        public static final class Builder extends
                GeneratedMessageLite.Builder<Format, Builder> implements
                FormatOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            @Override
            public com.google.protobuf.ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }
            @Override
            public String getSignatureCipher() {
                return instance.getSignatureCipher();
            }
            @Override
            public com.google.protobuf.ByteString
                    getSignatureCipherBytes() {
                return instance.getSignatureCipherBytes();
            }
            public Builder setSignatureCipher(
                    String value) {
                copyOnWrite();
                instance.setSignatureCipher(value);
                return this;
            }
            public Builder clearSignatureCipher() {
                copyOnWrite();
                instance.clearSignatureCipher();
                return this;
            }
            public Builder setSignatureCipherBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSignatureCipherBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Format();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "url_",
                            "signatureCipher_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u00020\u0002\u0000\u0000\u0000\u0002\u02080\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Format> parser = PARSER;
                    if (parser == null) {
                        synchronized (Format.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Format>(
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
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public com.google.protobuf.ByteString
                        getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
          url_ = value;
        }
        private void clearUrl() {

          url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          url_ = value.toStringUtf8();
        }
        @Override
        public String getSignatureCipher() {
            return signatureCipher_;
        }
        @Override
        public com.google.protobuf.ByteString
                        getSignatureCipherBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(signatureCipher_);
        }
        private void setSignatureCipher(
                String value) {
            value.getClass();
          signatureCipher_ = value;
        }
        private void clearSignatureCipher() {

          signatureCipher_ = getDefaultInstance().getSignatureCipher();
        }
        private void setSignatureCipherBytes(
                com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          signatureCipher_ = value.toStringUtf8();
        }

        public static Format parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Format parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Format parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Format parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Format parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Format parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Format parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Format parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Format parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Format parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Format parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Format parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Format prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final Format DEFAULT_INSTANCE;
        static {
            Format defaultInstance = new Format();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              Format.class, defaultInstance);
          }

          public static Format getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }
        private static volatile com.google.protobuf.Parser<Format> PARSER;

          public static com.google.protobuf.Parser<Format> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

    public interface FormatOrBuilder extends MessageLiteOrBuilder {
              String getUrl();
            com.google.protobuf.ByteString
                    getUrlBytes();

            String getSignatureCipher();
            com.google.protobuf.ByteString
                    getSignatureCipherBytes();
        }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
