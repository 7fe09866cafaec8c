// Stand-in for the protobuf-lite runtime's MessageLite (com.google.protobuf): a message that
// writes itself in the protobuf wire format.
package com.google.protobuf;

public interface MessageLite extends MessageLiteOrBuilder {
    byte[] toByteArray();

    Parser<? extends MessageLite> getParserForType();
}
