package app.landadex.extension.youtube.innertube;

import com.google.protobuf.AbstractMessageLite;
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

public final class ConfigResponseOuterClass {
    private ConfigResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ConfigResponseOrBuilder extends MessageLiteOrBuilder {
        ConfigResponseOuterClass.Context getContext();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasContext();

        boolean isInitialized();
    }

    public interface ContextOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ConfigResponseOuterClass.GlobalConfigGroup getGlobalConfigGroup();

        boolean hasGlobalConfigGroup();

        boolean isInitialized();
    }

    public interface GlobalConfigGroupOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ConfigResponseOuterClass.RawColdConfigGroup getRawColdConfigGroup();

        boolean hasRawColdConfigGroup();

        boolean isInitialized();
    }

    public interface RawColdConfigGroupOrBuilder extends MessageLiteOrBuilder {
        String getConfigData();

        ByteString getConfigDataBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasConfigData();

        boolean isInitialized();
    }

    public static final class Context extends GeneratedMessageLite implements ContextOrBuilder {
        public static final int GLOBALCONFIGGROUP_FIELD_NUMBER = 16;
        private static final Context DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private GlobalConfigGroup globalConfigGroup_;

        public static final class Builder extends GeneratedMessageLite.Builder implements ContextOrBuilder {
            private Builder() {
                super(Context.DEFAULT_INSTANCE);
            }

            public Builder clearGlobalConfigGroup() {
                copyOnWrite();
                ((Context) this.instance).clearGlobalConfigGroup();
                return this;
            }

            public GlobalConfigGroup getGlobalConfigGroup() {
                return ((Context) this.instance).getGlobalConfigGroup();
            }

            public boolean hasGlobalConfigGroup() {
                return ((Context) this.instance).hasGlobalConfigGroup();
            }

            public Builder mergeGlobalConfigGroup(GlobalConfigGroup value) {
                copyOnWrite();
                ((Context) this.instance).mergeGlobalConfigGroup(value);
                return this;
            }

            public Builder setGlobalConfigGroup(GlobalConfigGroup value) {
                copyOnWrite();
                ((Context) this.instance).setGlobalConfigGroup(value);
                return this;
            }

            public Builder setGlobalConfigGroup(GlobalConfigGroup.Builder builderForValue) {
                copyOnWrite();
                ((Context) this.instance).setGlobalConfigGroup((GlobalConfigGroup) builderForValue.build());
                return this;
            }
        }

        static {
            Context defaultInstance = new Context();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Context.class,  defaultInstance);
        }

        private Context() {
        }

        private void clearGlobalConfigGroup() {
            this.globalConfigGroup_ = null;
            this.bitField0_ &= -2;
        }

        public static Context getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGlobalConfigGroup(GlobalConfigGroup value) {
            value.getClass();
            GlobalConfigGroup globalConfigGroup = this.globalConfigGroup_;
            if (globalConfigGroup == null || globalConfigGroup == GlobalConfigGroup.getDefaultInstance()) {
                this.globalConfigGroup_ = value;
            } else {
                this.globalConfigGroup_ = (GlobalConfigGroup) ((GlobalConfigGroup.Builder) GlobalConfigGroup.newBuilder(this.globalConfigGroup_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Context prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Context parseDelimitedFrom(InputStream input) throws IOException {
            return (Context) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Context) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Context parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Context parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Context parseFrom(CodedInputStream input) throws IOException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Context parseFrom(InputStream input) throws IOException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Context parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Context parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Context parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Context parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Context) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType_2();
        }

        private void setGlobalConfigGroup(GlobalConfigGroup value) {
            value.getClass();
            this.globalConfigGroup_ = value;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Context();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0010\u0010\u0001\0\0\0\u0010\u1009\0", new Object[]{"bitField0_", "globalConfigGroup_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Context.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(((byte) 1));
                default:
                    throw null;
            }
        }

        public GlobalConfigGroup getGlobalConfigGroup() {
            GlobalConfigGroup globalConfigGroup = this.globalConfigGroup_;
            return globalConfigGroup == null ? GlobalConfigGroup.getDefaultInstance() : globalConfigGroup;
        }

        public boolean hasGlobalConfigGroup() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class ConfigResponse extends GeneratedMessageLite implements ConfigResponseOrBuilder {
        public static final int CONTEXT_FIELD_NUMBER = 1;
        private static final ConfigResponse DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private Context context_;

        public static final class Builder extends GeneratedMessageLite.Builder implements ConfigResponseOrBuilder {
            private Builder() {
                super(ConfigResponse.DEFAULT_INSTANCE);
            }

            public Builder clearContext() {
                copyOnWrite();
                ((ConfigResponse) this.instance).clearContext();
                return this;
            }

            public Context getContext() {
                return ((ConfigResponse) this.instance).getContext();
            }

            public boolean hasContext() {
                return ((ConfigResponse) this.instance).hasContext();
            }

            public Builder mergeContext(Context value) {
                copyOnWrite();
                ((ConfigResponse) this.instance).mergeContext(value);
                return this;
            }

            public Builder setContext(Context value) {
                copyOnWrite();
                ((ConfigResponse) this.instance).setContext(value);
                return this;
            }

            public Builder setContext(Context.Builder builderForValue) {
                copyOnWrite();
                ((ConfigResponse) this.instance).setContext((Context) builderForValue.build());
                return this;
            }
        }

        static {
            ConfigResponse defaultInstance = new ConfigResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ConfigResponse.class,  defaultInstance);
        }

        private ConfigResponse() {
        }

        private void clearContext() {
            this.context_ = null;
            this.bitField0_ &= -2;
        }

        public static ConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeContext(Context value) {
            value.getClass();
            Context context = this.context_;
            if (context == null || context == Context.getDefaultInstance()) {
                this.context_ = value;
            } else {
                this.context_ = (Context) ((Context.Builder) Context.newBuilder(this.context_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigResponse parseFrom(CodedInputStream input) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigResponse parseFrom(InputStream input) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType_2();
        }

        private void setContext(Context value) {
            value.getClass();
            this.context_ = value;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "context_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(((byte) 1));
                default:
                    throw null;
            }
        }

        public Context getContext() {
            Context context = this.context_;
            return context == null ? Context.getDefaultInstance() : context;
        }

        public boolean hasContext() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class GlobalConfigGroup extends GeneratedMessageLite implements GlobalConfigGroupOrBuilder {
        private static final GlobalConfigGroup DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int RAWCOLDCONFIGGROUP_FIELD_NUMBER = 6;
        private int bitField0_;
        private RawColdConfigGroup rawColdConfigGroup_;

        public static final class Builder extends GeneratedMessageLite.Builder implements GlobalConfigGroupOrBuilder {
            private Builder() {
                super(GlobalConfigGroup.DEFAULT_INSTANCE);
            }

            public Builder clearRawColdConfigGroup() {
                copyOnWrite();
                ((GlobalConfigGroup) this.instance).clearRawColdConfigGroup();
                return this;
            }

            public RawColdConfigGroup getRawColdConfigGroup() {
                return ((GlobalConfigGroup) this.instance).getRawColdConfigGroup();
            }

            public boolean hasRawColdConfigGroup() {
                return ((GlobalConfigGroup) this.instance).hasRawColdConfigGroup();
            }

            public Builder mergeRawColdConfigGroup(RawColdConfigGroup value) {
                copyOnWrite();
                ((GlobalConfigGroup) this.instance).mergeRawColdConfigGroup(value);
                return this;
            }

            public Builder setRawColdConfigGroup(RawColdConfigGroup value) {
                copyOnWrite();
                ((GlobalConfigGroup) this.instance).setRawColdConfigGroup(value);
                return this;
            }

            public Builder setRawColdConfigGroup(RawColdConfigGroup.Builder builderForValue) {
                copyOnWrite();
                ((GlobalConfigGroup) this.instance).setRawColdConfigGroup((RawColdConfigGroup) builderForValue.build());
                return this;
            }
        }

        static {
            GlobalConfigGroup defaultInstance = new GlobalConfigGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GlobalConfigGroup.class,  defaultInstance);
        }

        private GlobalConfigGroup() {
        }

        private void clearRawColdConfigGroup() {
            this.rawColdConfigGroup_ = null;
            this.bitField0_ &= -2;
        }

        public static GlobalConfigGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRawColdConfigGroup(RawColdConfigGroup value) {
            value.getClass();
            RawColdConfigGroup rawColdConfigGroup = this.rawColdConfigGroup_;
            if (rawColdConfigGroup == null || rawColdConfigGroup == RawColdConfigGroup.getDefaultInstance()) {
                this.rawColdConfigGroup_ = value;
            } else {
                this.rawColdConfigGroup_ = (RawColdConfigGroup) ((RawColdConfigGroup.Builder) RawColdConfigGroup.newBuilder(this.rawColdConfigGroup_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GlobalConfigGroup prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GlobalConfigGroup parseDelimitedFrom(InputStream input) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GlobalConfigGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GlobalConfigGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GlobalConfigGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GlobalConfigGroup parseFrom(CodedInputStream input) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GlobalConfigGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GlobalConfigGroup parseFrom(InputStream input) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GlobalConfigGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GlobalConfigGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GlobalConfigGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GlobalConfigGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GlobalConfigGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GlobalConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType_2();
        }

        private void setRawColdConfigGroup(RawColdConfigGroup value) {
            value.getClass();
            this.rawColdConfigGroup_ = value;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GlobalConfigGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u1009\0", new Object[]{"bitField0_", "rawColdConfigGroup_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GlobalConfigGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(((byte) 1));
                default:
                    throw null;
            }
        }

        public RawColdConfigGroup getRawColdConfigGroup() {
            RawColdConfigGroup rawColdConfigGroup = this.rawColdConfigGroup_;
            return rawColdConfigGroup == null ? RawColdConfigGroup.getDefaultInstance() : rawColdConfigGroup;
        }

        public boolean hasRawColdConfigGroup() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class RawColdConfigGroup extends GeneratedMessageLite implements RawColdConfigGroupOrBuilder {
        public static final int CONFIGDATA_FIELD_NUMBER = 1;
        private static final RawColdConfigGroup DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private String configData_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements RawColdConfigGroupOrBuilder {
            private Builder() {
                super(RawColdConfigGroup.DEFAULT_INSTANCE);
            }

            public Builder clearConfigData() {
                copyOnWrite();
                ((RawColdConfigGroup) this.instance).clearConfigData();
                return this;
            }

            public String getConfigData() {
                return ((RawColdConfigGroup) this.instance).getConfigData();
            }

            public ByteString getConfigDataBytes() {
                return ((RawColdConfigGroup) this.instance).getConfigDataBytes();
            }

            public boolean hasConfigData() {
                return ((RawColdConfigGroup) this.instance).hasConfigData();
            }

            public Builder setConfigData(String value) {
                copyOnWrite();
                ((RawColdConfigGroup) this.instance).setConfigData(value);
                return this;
            }

            public Builder setConfigDataBytes(ByteString value) {
                copyOnWrite();
                ((RawColdConfigGroup) this.instance).setConfigDataBytes(value);
                return this;
            }
        }

        static {
            RawColdConfigGroup defaultInstance = new RawColdConfigGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RawColdConfigGroup.class,  defaultInstance);
        }

        private RawColdConfigGroup() {
        }

        private void clearConfigData() {
            this.bitField0_ &= -2;
            this.configData_ = getDefaultInstance().getConfigData();
        }

        public static RawColdConfigGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RawColdConfigGroup prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RawColdConfigGroup parseDelimitedFrom(InputStream input) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RawColdConfigGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RawColdConfigGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RawColdConfigGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RawColdConfigGroup parseFrom(CodedInputStream input) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RawColdConfigGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RawColdConfigGroup parseFrom(InputStream input) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RawColdConfigGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RawColdConfigGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RawColdConfigGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RawColdConfigGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RawColdConfigGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RawColdConfigGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType_2();
        }

        private void setConfigData(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.configData_ = value;
        }

        private void setConfigDataBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.configData_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RawColdConfigGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1208\0", new Object[]{"bitField0_", "configData_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RawColdConfigGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(((byte) 1));
                default:
                    throw null;
            }
        }

        public String getConfigData() {
            return this.configData_;
        }

        public ByteString getConfigDataBytes() {
            return ByteString.copyFromUtf8(this.configData_);
        }

        public boolean hasConfigData() {
            return (this.bitField0_ & 1) != 0;
        }
    }
}
