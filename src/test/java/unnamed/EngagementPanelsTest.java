/*
 * Robolectric tests that launch a HostActivity with StartTest's intent and use the activity's
 * component to build the engagement scrim, the app engagement panel controller and the multitask
 * panel. Each test uses the component and app component captured in launch, pushes values into
 * publishers and registries on them, and reads results back from views or through latest. The app
 * panel test moves the activity through stop, restart and resume with the ActivityController to
 * show which changes are followed in each lifecycle state. The multitask tests serve a flag and
 * connect an MDX screen, then compare the resulting panel with the one built when neither is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The engagement panel's scrim, the app engagement panel and the multitask panel, from the activity's component. */
@RunWith(RobolectricTestRunner.class)
public class EngagementPanelsTest {
    /**
     * Kept as the controller, not just the activity, so tests can later pause, stop and restart
     * the lifecycle.
     */
    private ActivityController<HostActivity> activity;
    private ActivityComponent component;
    private AppComponent app;

    @Before
    public void launch() throws Exception {
        // setup() creates, starts and resumes the activity, so every test begins with it resumed
        // and its component built.
        activity = Robolectric.buildActivity(HostActivity.class, StartTest.launch().getIntent()).setup();
        component = activity.get().activityComponent;
        app = component.appComponent;
    }

    /** The latest value of a subject that keeps one. */
    static Object latest(EventSubject subject) {
        // A one-element array holds the value because the lambda may only capture effectively
        // final locals.
        Object[] value = {null};
        // The subscription is disposed straight away, so only a value delivered during subscribe
        // is seen; if the callback does not run then, null is returned.
        subject.subscribe(v -> value[0] = v).dispose();
        return value[0];
    }

    static String text(View elementView) {
        // Expects the element view to be a ViewGroup whose first child is a TextView; any other
        // shape throws ClassCastException.
        return ((TextView) ((ViewGroup) elementView).getChildAt(0)).getText().toString();
    }

    @Test
    public void scrimInflatesOnceOverThePlayerAndTakesItsStatesLevel() {
        YouTubePlayerOverlaysLayout playerView = new YouTubePlayerOverlaysLayout(activity.get());
        activity.get().setContentView(playerView);
        EngagementScrimOverlay scrim = component.engagementScrimOverlay(playerView);
        View view = scrim.getOverlayViewGroup();
        // A second call returns the same view, which shows the overlay is inflated only once.
        assertSame(view, scrim.getOverlayViewGroup());
        assertEquals(1, playerView.getChildCount());
        assertSame(view, playerView.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        // The scrim starts fully transparent. A seek value of 60 then gives alpha 0.6, that is 60
        // / 100.
        assertEquals(0f, view.getAlpha(), 0f);
        scrim.scrimState.onSeekChanged(60);
        assertEquals(0.6f, view.getAlpha(), 0.001f);
    }

    private FrameLayout wrapperIn() {
        FrameLayout container = new FrameLayout(activity.get());
        View wrapper = new View(activity.get());
        wrapper.setId(R.id.app_engagement_panel_wrapper);
        container.addView(wrapper);
        activity.get().setContentView(container);
        return container;
    }

    @Test
    public void appPanelFollowsItsVisibilityAndSourceWhileStartedWithItsExperiment() {
        // The flag is served as true before the controller is built;
        // appPanelWithItsExperimentOffFollowsNothing leaves it out and sees nothing followed.
        app.servedFlags.put(1073951415L, true);
        FrameLayout container = wrapperIn();
        AppEngagementPanelController panel = component.appEngagementPanelController(container);
        // Attached before any value is published, so the controller's subscriptions exist when
        // "Trivia" and the open "comments" panel arrive.
        panel.onPanelAttached();
        component.engagementSource.engagements.publish("Trivia");
        component.panelRegistry.setPanelOpen("comments", true);
        assertEquals("Trivia", panel.panelHost.engagement);
        assertEquals(Set.of("comments"), panel.panelHost.openPanels);
        component.panelVisibility.setVisibility(EngagementPanelVisibility.FULLSCREEN);
        assertEquals(true, latest(component.panelState.openStates));
        assertEquals(true, latest(component.panelDisplay.shownStates));
        component.panelVisibility.setVisibility(EngagementPanelVisibility.HIDDEN);
        // HIDDEN hides the wrapper view with GONE and pushes false to both the open and shown
        // states.
        assertEquals(View.GONE, container.findViewById(R.id.app_engagement_panel_wrapper).getVisibility());
        assertEquals(false, latest(component.panelState.openStates));
        assertEquals(false, latest(component.panelDisplay.shownStates));

        // While stopped, the SHOWN visibility and the "Quiz" engagement are not followed: the open
        // state stays false and the engagement stays "Trivia".
        activity.pause().stop();
        component.panelVisibility.setVisibility(EngagementPanelVisibility.SHOWN);
        component.engagementSource.engagements.publish("Quiz");
        assertEquals("not followed while stopped", false, latest(component.panelState.openStates));
        assertEquals("Trivia", panel.panelHost.engagement);
        activity.restart().resume();
        // Visibility is set again after resuming, so this check does not depend on whether the
        // change made while stopped is delivered later.
        component.panelVisibility.setVisibility(EngagementPanelVisibility.SHOWN);
        assertEquals(true, latest(component.panelState.openStates));

        activity.pause().stop();
        // Once detached, restarting without resuming and then setting HIDDEN leaves the open state
        // at the true set before.
        panel.onPanelDetached();
        activity.restart();
        component.panelVisibility.setVisibility(EngagementPanelVisibility.HIDDEN);
        assertEquals("left the lifecycle", true, latest(component.panelState.openStates));
    }

    @Test
    public void appPanelWithItsExperimentOffFollowsNothing() {
        FrameLayout container = wrapperIn();
        AppEngagementPanelController panel = component.appEngagementPanelController(container);
        panel.onPanelAttached();
        component.engagementSource.engagements.publish("Trivia");
        component.panelVisibility.setVisibility(EngagementPanelVisibility.HIDDEN);
        // With the flag off, the published engagement never reaches the host and HIDDEN leaves the
        // wrapper VISIBLE.
        assertEquals(null, panel.panelHost.engagement);
        assertEquals(View.VISIBLE, container.findViewById(R.id.app_engagement_panel_wrapper).getVisibility());
    }

    @Test
    public void multitaskPanelOpensForAConnectedDeviceWithItsHeaderButtonsAndContentOnce() {
        // Both the served flag and a connected screen "tv1" are set up before the multitask panel
        // is built.
        app.servedFlags.put(45738354L, true);
        app.sessionRegistry.connect(new MdxScreen("tv1", "Living room"));
        MultitaskPanel multitask = component.multitaskPanel();
        multitask.showMultitaskPanel();
        // The multitask panel is shown on the ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL surface.
        EngagementPanel panel = component.engagementPanels().getPanel(SurfaceType.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL);
        assertTrue(panel.view.isShown());
        // Two children: a header element whose text carries the five titles, and a content element
        // whose text carries the entity key path.
        assertEquals(2, panel.view.getChildCount());
        String header = text(panel.view.getChildAt(0));
        for (String title : new String[] {"Connected", "Playing on TV", "Voice", "Remote", "Queue"}) {
            assertTrue(header, header.contains(title));
        }
        assertTrue(text(panel.view.getChildAt(1)).contains("/youtube/app/mdx/media_hub_multitask_header_entity_key"));
        PanelRenderer renderer = ((PanelModel) panel.state.data).getRenderer();
        // The renderer's first context item carries the DiscoveryConfig extension, and its
        // playback context item carries DiscoveryStrategyList.
        assertTrue(((InnertubeCommand) renderer.contextItems.get(0)).hasExtension(DiscoveryConfig.extension));
        assertTrue(renderer.playbackContextItem.hasExtension(DiscoveryStrategyList.extension));

        Object shown = panel.state.data;
        multitask.showMultitaskPanel();
        // Calling show again keeps the very same state data object, checked with assertSame.
        assertSame("a panel already showing is left alone", shown, panel.state.data);
    }

    @Test
    public void aPanelActionWithOnlyItsIdentifierLeavesThePanelAlone() {
        GeneratedMessageLite.Builder actionBuilder = EngagementPanelAction.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder's instance a mutable copy, so its fields can be written
        // directly before build().
        actionBuilder.copyOnWrite();
        EngagementPanelAction action = (EngagementPanelAction) actionBuilder.instance;
        action.identifier = HeaderRenderer.DEFAULT_INSTANCE;
        // Only the identifier is set, with the lowest bit of the bit field raised alongside it.
        action.bitField |= 1;
        InnertubeCommand command = (InnertubeCommand) ((GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance
                .createBuilder()).setExtension(EngagementPanelAction.extension, actionBuilder.build()).build();
        component.commandResolver().resolve(command);
        // Resolving a command that carries only this action leaves the native panel not shown.
        assertFalse(component.engagementPanels().getPanel(SurfaceType.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL).view.isShown());
    }

    @Test
    public void multitaskPanelWithItsFlagOffIsThePlainPanel() {
        // No flag and no connected screen here, so the panel shows with no child views and a
        // renderer tagged "PAmedia_hub_multitask".
        MultitaskPanel multitask = component.multitaskPanel();
        multitask.showMultitaskPanel();
        EngagementPanel panel = component.engagementPanels().getPanel(SurfaceType.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL);
        assertTrue(panel.isShowing());
        assertEquals(0, panel.view.getChildCount());
        PanelRenderer renderer = ((PanelModel) panel.state.data).getRenderer();
        assertEquals("PAmedia_hub_multitask", ((HeaderRenderer) renderer.identifier).tag);
        // The plain renderer has no playback context item.
        assertFalse(renderer.playbackContextItem != null);
    }
}
