/*
 * Exercises the app component's MdxSessionController against the app's media router. Once
 * startCastCallback has run, routes that the router adds or removes are mirrored in
 * controller.routes, and getRouteStatus grades each route from its category and its restricted
 * extra. In these tests, unrestricted MDX routes grade 4; restricted remote-playback and
 * live-video routes 2; unrestricted remote-playback, live-audio and live-video routes 3; and other
 * categories 1. The now-playing title switches to a fixed string while an ad shows, and
 * stopCastCallback drops the callback only once no session is active.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import anddea.youtube.R;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastSessionTest {
    private AppComponent app;
    private MdxSessionController controller;

    @Before
    public void start() throws Exception {
        app = ((MainApplication) StartTest.launch().getApplication()).appComponent;
        controller = app.mdxSessionController();
    }

    private static MediaRouter.RouteInfo route(String id, String category, boolean restricted) {
        // Each route uses its id as its name and has one category, with the restricted flag stored
        // under RouteUtils.EXTRA_RESTRICTED in its extras.
        Bundle extras = new Bundle();
        extras.putBoolean(RouteUtils.EXTRA_RESTRICTED, restricted);
        return new MediaRouter.RouteInfo(id, id, List.of(category), extras);
    }

    @Test
    public void keepsTheRoutesThatComeAndClassifiesThem() {
        // The callback is started first so that the routes added below reach controller.routes.
        controller.startCastCallback();
        app.mediaRouter.addRoute(route("screen", MdxRouteChecker.CATEGORY_MDX, false));
        app.mediaRouter.addRoute(route("locked", MdxRouteChecker.CATEGORY_REMOTE_PLAYBACK, true));
        app.mediaRouter.addRoute(route("player", MdxRouteChecker.CATEGORY_REMOTE_PLAYBACK, false));
        app.mediaRouter.addRoute(route("speaker", MdxRouteChecker.CATEGORY_LIVE_AUDIO, false));

        // All four routes are kept, the restricted one included; filtering for casting happens
        // separately.
        assertEquals(4, controller.routes.size());
        assertEquals(4, controller.getRouteStatus(controller.findRouteById("screen")));
        assertEquals(2, controller.getRouteStatus(controller.findRouteById("locked")));
        assertEquals(3, controller.getRouteStatus(controller.findRouteById("player")));
        assertEquals(3, controller.getRouteStatus(controller.findRouteById("speaker")));
        // Routes never added to the router are graded too, so a grade depends on the route alone.
        assertEquals(3, controller.getRouteStatus(new MdxRoute(route("mirror", MdxRouteChecker.CATEGORY_LIVE_VIDEO, false))));
        assertEquals(1, controller.getRouteStatus(new MdxRoute(route("lamp", "other.category", false))));
        assertEquals(2, controller.getRouteStatus(new MdxRoute(route("locked screen", MdxRouteChecker.CATEGORY_LIVE_VIDEO, true))));
        assertNull(controller.findRouteById("gone"));

        // Of the four kept routes, only "screen", graded 4, survives the filter.
        List<MdxRoute> castable = controller.filterCastableRoutes(controller.routes);
        assertEquals(1, castable.size());
        assertEquals("screen", castable.get(0).getId());

        // Removing a route through the router drops it from the list, taking the size from 4 to 3.
        app.mediaRouter.removeRoute(controller.findRouteById("player").routeInfo);
        assertEquals(3, controller.routes.size());
    }

    @Test
    public void theNowPlayingTitleIsTheVideosOrTheAdsWhileOneRuns() {
        PlayerResponseModel response = new PlayerResponseModel("Cooking with fire");
        assertEquals("Cooking with fire", controller.buildNowPlayingTitle(response, controller.getPlaybackState()).title);
        // While an ad shows, the title becomes the string resource and bitField is set to 1.
        app.playerPosition.setAdShowing(true);
        NowPlayingTitle title = controller.buildNowPlayingTitle(response, controller.getPlaybackState());
        assertEquals(app.applicationContext.getString(R.string.main_ad_playing_title), title.title);
        assertEquals(1, title.bitField);
    }

    @Test
    public void theCastCallbackStaysWhileARouteIsActiveAndGoesWhenItsSessionEnds() {
        controller.startCastCallback();
        app.mediaRouter.addRoute(route("screen", MdxRouteChecker.CATEGORY_MDX, false));
        // Connecting a session to the screen makes its route the current one.
        app.sessionRegistry.connect(new MdxScreen("screen", "Screen"));
        assertSame(controller.findRouteById("screen"), controller.currentRoute);

        // Stopping while a route is active keeps the callback, which still picks up the route
        // added next.
        controller.stopCastCallback();
        assertNotNull("removal waits for the active route", controller.castCallback);
        app.mediaRouter.addRoute(route("later", MdxRouteChecker.CATEGORY_MDX, false));
        assertNotNull(controller.findRouteById("later"));

        // Ending the session completes the deferred removal, so a route added afterwards is never
        // seen.
        app.sessionRegistry.disconnect();
        assertNull(controller.castCallback);
        app.mediaRouter.addRoute(route("after", MdxRouteChecker.CATEGORY_MDX, false));
        assertNull(controller.findRouteById("after"));
    }
}
