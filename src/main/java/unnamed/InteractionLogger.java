package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's interaction logging: it keeps what the screens report (pages attached, screens shown
 * and hidden, elements shown, attached and interacted with, data tied to views), in the order it
 * came, and writes each to the platform log.
 */
public class InteractionLogger {
    /** Each event as its kind and what it is about, such as "interaction VisualElement{id=27847}". */
    public final List<String> events = new ArrayList<>();
    /** The page or screen shown last, until it is hidden; null when none is. */
    private VisualElement screen;

    public void log(String kind, Object subject) {
        String event = kind + " " + subject;
        events.add(event);
        Log.d("InteractionLogger", event);
    }

    /** Logs that what shows over the screen shown last (such as a dialog) has closed. */
    public void log() {
        log("closed over", screen);
    }

    public VisualElement getScreen() {
        return screen;
    }

    public void attachPage(VisualElement page, InnertubeCommand context, Object data) {
        screen = page;
        log("page", page);
    }

    public void logScreen(VisualElement screen, InnertubeCommand context, Object data) {
        this.screen = screen;
        log("screen", screen);
    }

    public void logHidden(VisualElement screen) {
        if (screen.equals(this.screen)) {
            this.screen = null;
        }
        log("hidden", screen);
    }

    /** Hidden, with client data of its own (none when null). */
    public void logHidden(VisualElement element, Object data) {
        logHidden(element);
    }

    public void logImpression(VisualElement element) {
        log("impression", element);
    }

    public void logShown(VisualElement element) {
        log("shown", element);
    }

    /** Shown with client data of its own (none when null). */
    public void logShown(VisualElement element, Object data) {
        log("shown", data == null ? element : element + " " + data);
    }

    public void logAttached(VisualElement element) {
        log("attached", element);
    }

    /** Attached under a parent, such as a server item's tracking params. */
    public void logAttached(VisualElement element, VisualElement parent) {
        log("attached", element + " under " + parent);
    }

    /** type 3 is a tap. */
    public void logInteraction(int type, VisualElement element, Object data) {
        log("interaction", element);
    }

    /** Logs an event of the type given (such as 7, an end screen shown) with the logger. */
    public static void logEvent(InteractionLogger logger, int type) {
        logger.log("event", type);
    }

    /** An event about an element, such as a list item bound with its tracking params. */
    public void logEvent(TrackingEvent event, Object data) {
        log("event", event);
    }

    public void logExperimentEvent(ClientExperimentEventType type) {
        log("experiment", type);
    }

    /** A client event; the app sends only experiments' events (eventCase 423). */
    public void log(ClientEvent event) {
        logExperimentEvent(ClientExperimentEventType.values()[event.experimentEvent.type]);
    }

    /** An element shown on a screen, and one shown inside such an element. */
    public void logVisualElement(LoggingEvent event) {
        log("shown", event.element + " on " + event.screen);
    }

    public void logChildVisualElement(ElementParams child, LoggingEvent parent) {
        log("shown", child.element + " in " + parent.element);
    }

    // The short-video camera.
    /** The client data each element was last logged with through forElement (null for none). */
    public final java.util.Map<VisualElement, Object> clientData = new java.util.HashMap<>();

    /** The element, to be logged with client data of its own. */
    public ElementInteraction forElement(VisualElement element) {
        return new ElementInteraction(this, element);
    }

    // Sound search.
    /** The client screen nonce that ties what the app hands on to this logging session. */
    private final String csn = java.util.UUID.randomUUID().toString();

    public String getCsn() {
        return csn;
    }
}
