/*
 * Creates a ContentBinder for each view slot, each sharing the one command resolver the factory
 * was built with.
 */
package unnamed;

/**
 * Makes the content binders of view slots.
 */
public final class ContentBinderFactory {
    private final CommandResolver commandResolver;

    public ContentBinderFactory(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }

    public ContentBinder createBinder(ViewSlot slot) {
        return new ContentBinder(slot, commandResolver);
    }
}
