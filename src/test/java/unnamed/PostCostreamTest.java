/*
 * Robolectric tests that attach a PostCostreamFragment to a freshly launched host activity and
 * check what it shows, the orientation it requests and the events it logs. Each test builds an
 * end-screen proto with endScreen, passes it to the fragment through its arguments in open, then
 * reads the rendered views. textIn pulls the displayed text out of a container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostCostreamTest {
    private HostActivity activity;
    private InteractionLogger logger;

    @Before
    public void launch() throws Exception {
        // Runs before every test, so each test starts with its own activity and an empty view of
        // the logger taken from the application component.
        activity = (HostActivity) StartTest.launch();
        logger = ((MainApplication) activity.getApplication()).appComponent.interactionLogger;
    }

    private static EndscreenRenderer endScreen(String text) {
        GeneratedMessageLite.Builder element = ElementRenderer.DEFAULT_INSTANCE.createBuilder();
        // Fields are written straight onto the builder's instance, so copyOnWrite runs first to
        // make sure the writes go to the builder's own copy and not to the shared default
        // instance.
        element.copyOnWrite();
        ((ElementRenderer) element.instance).templateId = "costream_end_screen";
        ((ElementRenderer) element.instance).content = text;
        GeneratedMessageLite.Builder builder = EndscreenRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((EndscreenRenderer) builder.instance).element = (ElementRenderer) element.build();
        ((EndscreenRenderer) builder.instance).presenceBits |= 1;
        return (EndscreenRenderer) builder.build();
    }

    private PostCostreamFragment open(EndscreenRenderer renderer, boolean fullScreen) {
        Bundle arguments = new Bundle();
        // A null renderer leaves the key out of the Bundle entirely; the no-renderer test relies
        // on this.
        if (renderer != null) {
            // The proto is wrapped in a parcelable because a Bundle can only carry it in that
            // form.
            arguments.putParcelable("ARG_ENDSCREEN_RENDERER", new ProtoParsers$InternalDontUse(null, renderer));
        }
        arguments.putBoolean("ARG_ENABLE_FULL_SCREEN_END_SCREEN", fullScreen);
        PostCostreamFragment fragment = new PostCostreamFragment();
        fragment.setArguments(arguments);
        // commitNow runs the transaction synchronously, so the fragment's view already exists when
        // open returns and the tests can query it at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "end").commitNow();
        return fragment;
    }

    private static String textIn(ViewGroup container) {
        // Expects exactly one rendered child, with the TextView as that child's first child; a
        // different nesting fails here or throws a ClassCastException.
        assertEquals(1, container.getChildCount());
        return ((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void opensWithItsEndScreenInTheScrollView() {
        PostCostreamFragment fragment = open(endScreen("Thanks for streaming together"), false);

        assertEquals(ViewGroup.GONE, fragment.getView().findViewById(R.id.post_stream_spinner).getVisibility());
        ViewGroup content = fragment.getView().findViewById(R.id.content);
        assertEquals(ViewGroup.VISIBLE, content.getVisibility());
        assertEquals("Thanks for streaming together", textIn(content));
        assertEquals(ViewGroup.GONE, fragment.getView().findViewById(R.id.full_screen_end_screen).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(logger.events.contains("event 7"));
        // The expected string is built from the same LoggingTokens call, so the check does not
        // depend on how a token prints.
        assertTrue(logger.events.contains("screen " + LoggingTokens.create(26108)));
    }

    @Test
    public void theEndScreenCanFillTheScreen() {
        PostCostreamFragment fragment = open(endScreen("See you next time"), true);

        ViewGroup fullScreen = fragment.getView().findViewById(R.id.full_screen_end_screen);
        assertEquals(ViewGroup.VISIBLE, fullScreen.getVisibility());
        assertEquals("See you next time", textIn(fullScreen));
        assertEquals(ViewGroup.GONE, fragment.getView().findViewById(R.id.content).getVisibility());
    }

    @Test
    public void withoutARendererNoEndScreenShowsAndTheActivityIsStillLockedToPortrait() {
        PostCostreamFragment fragment = open(null, false);

        assertEquals(ViewGroup.GONE, fragment.getView().findViewById(R.id.post_stream_spinner).getVisibility());
        // With no renderer, the check is that nothing was inflated into the content container, not
        // that the container is hidden.
        assertEquals(0, ((ViewGroup) fragment.getView().findViewById(R.id.content)).getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void theEndScreenCloses() {
        PostCostreamFragment fragment = open(endScreen("Bye"), false);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // Removal with commitNow tears the view down before returning, so getView is already null.
        assertNull(fragment.getView());
    }
}
