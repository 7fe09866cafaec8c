package unnamed;

import java.util.function.Consumer;

/**
 * Follows the media's combined title, subtitle and timeline while the presenter is started: case 13
 * takes them as its content description, case 14 lets go when it stops.
 */
public final class CombinedStateObserver implements Consumer<Object> {
    private final PlayerInteractionController interaction;
    private final EventStream combined;
    private final int index;

    public CombinedStateObserver(PlayerInteractionController interaction, EventStream combined, int index) {
        this.interaction = interaction;
        this.combined = combined;
        this.index = index;
    }

    @Override
    public void accept(Object started) {
        switch (index) {
            case 13:
                if ((Boolean) started) {
                    interaction.mediaSubscriptions.add(combined.subscribe(text -> interaction.root.setContentDescription((CharSequence) text)));
                }
                return;
            case 14:
                if (!(Boolean) started) {
                    interaction.mediaSubscriptions.dispose();
                }
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
