// Stand-in for the protobuf-lite runtime's Parser (com.google.protobuf): reads one message type
// from the protobuf wire format.
package com.google.protobuf;

public interface Parser<MessageType> {
    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;
}
