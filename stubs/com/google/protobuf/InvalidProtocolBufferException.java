// Stand-in for the protobuf-lite runtime's InvalidProtocolBufferException (com.google.protobuf):
// the input is not a valid message in the protobuf wire format.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly"
                + " in the middle of a field.");
    }
}
