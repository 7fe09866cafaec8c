// Stand-in for protobuf's Android helper that puts a message into a Bundle
// (com.google.protobuf.contrib.android): a Parcelable that carries the message's bytes.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParsers$InternalDontUse implements Parcelable {
    private final byte[] bytes;

    public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
        this.bytes = message != null ? message.toByteArray() : bytes;
    }

    public MessageLite getMessage(MessageLite defaultInstance, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ((GeneratedMessageLite<?, ?>) defaultInstance).getParserForType().parseFrom(
                com.google.protobuf.CodedInputStream.newInstance(bytes), registry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
    }

    public static final Creator<ProtoParsers$InternalDontUse> CREATOR = new Creator<ProtoParsers$InternalDontUse>() {
        @Override
        public ProtoParsers$InternalDontUse createFromParcel(Parcel in) {
            return new ProtoParsers$InternalDontUse(in.createByteArray(), null);
        }

        @Override
        public ProtoParsers$InternalDontUse[] newArray(int size) {
            return new ProtoParsers$InternalDontUse[size];
        }
    };
}
