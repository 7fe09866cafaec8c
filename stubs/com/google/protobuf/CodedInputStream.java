// Stand-in for the protobuf-lite runtime's CodedInputStream (com.google.protobuf): reads tags,
// varints and length-delimited fields of the protobuf wire format from bytes or a stream.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CodedInputStream {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    private InputStream input;
    private byte[] buffer;
    private int position;
    private int limit;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return new CodedInputStream(buffer, 0, buffer.length);
    }

    /** Reads the buffer's remaining bytes, leaving its position where it is. */
    public static CodedInputStream newInstance(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return newInstance(bytes);
    }

    /** The stream is read to its end when the first tag is asked for. */
    public static CodedInputStream newInstance(InputStream input) {
        CodedInputStream stream = new CodedInputStream(null, 0, 0);
        stream.input = input;
        return stream;
    }

    private void fill() throws IOException {
        if (input != null) {
            buffer = input.readAllBytes();
            limit = buffer.length;
            input = null;
        }
    }

    int getPosition() {
        return position;
    }

    byte[] copyRange(int start, int end) {
        byte[] copy = new byte[end - start];
        System.arraycopy(buffer, start, copy, 0, copy.length);
        return copy;
    }

    public boolean isAtEnd() throws IOException {
        fill();
        return position == limit;
    }

    /** Returns 0 at the end of the input or of the current limit. */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            return 0;
        }
        int tag = readRawVarint32();
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (position == limit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return buffer[position++];
    }

    /** Reads a length prefix and checks that so many bytes are left. */
    int readLength() throws IOException {
        int length = readRawVarint32();
        if (length < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message"
                    + " which claimed to have negative size.");
        }
        if (length > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return length;
    }

    /** Reads a length-delimited string; with {@code checkUtf8} it must be valid UTF-8. */
    String readString(boolean checkUtf8) throws IOException {
        int length = readLength();
        if (checkUtf8 && !ByteString.isValidUtf8(buffer, position, length)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        String value = new String(buffer, position, length, java.nio.charset.StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /** Reads a length-delimited run of bytes. */
    byte[] readBytes() throws IOException {
        int length = readLength();
        position += length;
        return java.util.Arrays.copyOfRange(buffer, position - length, position);
    }

    /** Narrows the input to the next {@code length} bytes; returns the limit to restore. */
    int pushLimit(int length) {
        int oldLimit = limit;
        limit = position + length;
        return oldLimit;
    }

    void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    /** Skips the field whose tag was just read; returns false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readLength());
                return true;
            case WIRETYPE_START_GROUP:
                int fieldTag;
                do {
                    fieldTag = readTag();
                } while (fieldTag != 0 && skipField(fieldTag));
                if (fieldTag != ((tag >>> 3) << 3 | WIRETYPE_END_GROUP)) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private void skipRawBytes(int size) throws IOException {
        if (size > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        position += size;
    }
}
