/*
 * Checks that the switchActiveVideoCommand extension on InnertubeCommand is recognized only when
 * it is registered in an ExtensionRegistryLite. Without the registry, the same bytes survive as an
 * unknown field. The registered parse, the plain parse and a builder that sets the extension all
 * serialize to the same COMMAND bytes.
 */
package com.google.protos.youtube.api.innertube;

import static app.landadex.extension.shared.innertube.PlayerResponseTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import org.junit.Test;

import unnamed.InnertubeCommand;

/**
 * The generated extension and builder types are used raw here, so the generic warnings are
 * suppressed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SwitchActiveVideoCommandTest {
    // field 509915702: switchActiveVideoCommand {}
    static final byte[] COMMAND = hex("b2a396990f 00");

    @Test
    public void commandCarriesTheSwitchActiveVideoExtension() throws Exception {
        GeneratedMessageLite.GeneratedExtension extension =
                SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.switchActiveVideoCommand;
        // Only extensions added to the registry are parsed as extensions. Every other field number
        // stays unknown.
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(extension);
        InnertubeCommand command = (InnertubeCommand) InnertubeCommand.defaultInstance.getParserForType()
                .parseFrom(com.google.protobuf.CodedInputStream.newInstance(COMMAND), registry);
        assertTrue(command.hasExtension(extension));
        // The parsed extension is a new empty message, not the shared default instance.
        assertNotSame(SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.defaultInstance, command.getExtension(extension));
        assertArrayEquals(COMMAND, command.toByteArray());

        // without the registry the field stays unknown, and is still written back
        InnertubeCommand plain = (InnertubeCommand) InnertubeCommand.defaultInstance.getParserForType().parseFrom(COMMAND);
        assertFalse(plain.hasExtension(extension));
        // A missing extension reads back as the default instance, with no null.
        assertSame(SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.defaultInstance, plain.getExtension(extension));
        assertArrayEquals(COMMAND, plain.toByteArray());

        // Setting the extension, even to the default instance, marks it present, so its tag and a
        // zero length are written out.
        GeneratedMessageLite built = ((GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder())
                .setExtension(extension, SwitchActiveVideoCommandOuterClass$SwitchActiveVideoCommand.defaultInstance).build();
        assertArrayEquals(COMMAND, built.toByteArray());
    }
}
