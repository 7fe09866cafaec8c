/*
 * Builds the messages of the multitask panel through their builders. Each setter first calls
 * copyOnWrite so that the builder holds a private mutable instance, writes a field, and then marks
 * the field as set. The pieces are meant to be chained: a built identifier goes into the renderer
 * through setIdentifier, and a built renderer goes into the spec through setPanel. The build
 * methods cast to the expected type, so each one must be given a builder of that type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Fills and builds the multitask panel's messages: its identifier (tag "PAmedia_hub_multitask" and
 * surface), the command that shows it (expanded), its renderer (expanded) and its spec.
 */
public final class PanelProtoHelper {
    static final String MULTITASK_TAG = "PAmedia_hub_multitask";

    private PanelProtoHelper() {
    }

    public static void configureIdentifier(GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        HeaderRenderer identifier = (HeaderRenderer) builder.instance;
        // The tag is set together with has-bit 1; without the bit, the field would be treated as
        // unset.
        identifier.tag = MULTITASK_TAG;
        identifier.bitField |= 1;
    }

    public static void setSurface(SurfaceType surface, GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        HeaderRenderer identifier = (HeaderRenderer) builder.instance;
        // Stores the enum's value, not the enum, and sets has-bit 2.
        identifier.surface = surface.value;
        identifier.bitField |= 2;
    }

    public static HeaderRenderer buildIdentifier(GeneratedMessageLite.Builder builder) {
        return (HeaderRenderer) builder.build();
    }

    public static void configureShowCommand(GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        ShowPanelCommand command = (ShowPanelCommand) builder.instance;
        // The expanded flag is marked present by has-bit 1.
        command.expanded = true;
        command.bitField |= 1;
    }

    public static ShowPanelCommand buildShowCommand(GeneratedMessageLite.Builder builder) {
        return (ShowPanelCommand) builder.build();
    }

    public static void setIdentifier(HeaderRenderer identifier, GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        PanelRenderer renderer = (PanelRenderer) builder.instance;
        renderer.identifier = identifier;
        // Here a case field set to 18, rather than a has-bit, records that identifier is the
        // member that is set.
        renderer.identifierCase = 18;
    }

    public static void configurePanel(GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        PanelRenderer renderer = (PanelRenderer) builder.instance;
        // Has-bit 8 marks the visibility field as set to EXPANDED.
        renderer.visibility = EngagementPanel.EXPANDED;
        renderer.bitField |= 8;
    }

    public static PanelRenderer buildPanel(GeneratedMessageLite.Builder builder) {
        return (PanelRenderer) builder.build();
    }

    public static void setPanel(PanelRenderer panel, GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
        PanelSpec spec = (PanelSpec) builder.instance;
        // Has-bit 1 marks the panel as present in the spec.
        spec.panel = panel;
        spec.bitField |= 1;
    }

    public static PanelSpec buildPanelSpec(GeneratedMessageLite.Builder builder) {
        return (PanelSpec) builder.build();
    }
}
