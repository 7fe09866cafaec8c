package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of the commands of renderers.
 */
public final class CommandArgs {
    private CommandArgs() {
    }

    /** New arguments that name the renderer whose command runs, to add to. */
    public static Map forRenderer(Object renderer) {
        Map args = new HashMap();
        args.put("renderer", renderer);
        return args;
    }
}
