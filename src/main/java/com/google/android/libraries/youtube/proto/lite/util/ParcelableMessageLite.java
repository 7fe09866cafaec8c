package com.google.android.libraries.youtube.proto.lite.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * A message as a Parcelable (its bytes), so that a Bundle can hold it; a reads it back.
 */
public final class ParcelableMessageLite implements Parcelable {
    private final byte[] bytes;

    public ParcelableMessageLite(MessageLite message) {
        this(message.toByteArray());
    }

    private ParcelableMessageLite(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The message, read as the type of the default instance given. */
    public MessageLite a(MessageLite defaultInstance) {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
    }

    public static final Creator<ParcelableMessageLite> CREATOR = new Creator<ParcelableMessageLite>() {
        @Override
        public ParcelableMessageLite createFromParcel(Parcel in) {
            return new ParcelableMessageLite(in.createByteArray());
        }

        @Override
        public ParcelableMessageLite[] newArray(int size) {
            return new ParcelableMessageLite[size];
        }
    };
}
