package unnamed;

/**
 * Where the app engagement panel's content comes from: the engagement it offers (such as an app's
 * name), as it changes.
 */
public final class EngagementSource {
    public final EventSubject engagements = new EventSubject();

    public EventStream observeState() {
        return engagements;
    }
}
