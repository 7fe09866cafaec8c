// Stand-in for the element runtime's state, which converts a model into the element of a template:
// here the element (of the template's id) holds the model's text, its strings and those of the
// messages in it, one a line. It is always ready.
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class PanelState {
    public PanelState(Container container) {
    }

    public void ensureReady() {
    }

    public Object convert(int templateId, GeneratedMessageLite model, Parser parser) {
        GeneratedMessageLite.Builder builder = ElementRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ElementRenderer element = (ElementRenderer) builder.instance;
        element.templateId = String.valueOf(templateId);
        element.content = text(model).trim();
        try {
            return parser.parseFrom(builder.build().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Object message) {
        StringBuilder text = new StringBuilder();
        for (Field field : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(message);
                if (value instanceof String && !((String) value).isEmpty()) {
                    text.append(value).append('\n');
                } else if (value instanceof GeneratedMessageLite) {
                    text.append(text(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
