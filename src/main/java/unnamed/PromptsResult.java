package unnamed;

import java.util.List;

/**
 * The prompts that a generation suggested.
 */
public final class PromptsResult {
    public final List<String> prompts;

    public PromptsResult(List<String> prompts) {
        this.prompts = prompts;
    }
}
