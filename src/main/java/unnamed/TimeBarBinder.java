/*
 * Binds the time bar on the first bindViews call and returns at once on later calls, because the
 * host's timeBarController is set by then. The host supplies the clock offset, config, scheduler,
 * executor and event streams, and receives the finished controller, hidden, registered and
 * subscribed to playback state. The same call then sets up the PlayerOverlayPlaybackControls held
 * in the host's overlay owner: their live label, title subscription and
 * PlayerInteractionController. The interaction controller gets its root and view registrations
 * before setup, and the initial position, loaded, buffered and duration values come last.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

/**
 * Builds the time bar once under the given root: it creates the PlayerControlsController from the found
 * views, wires its listeners and styling, then hooks the overlay playback controls and the
 * interaction controller.
 */
final class TimeBarBinder implements RootViewBinder {

    /**
     * The host's fields are both read and written here; timeBarController doubles as the
     * already-bound marker.
     */
    final TimeBarHost controller;

    public TimeBarBinder(TimeBarHost host) {
        this.controller = host;
    }

    @Override
    public final void bindViews(View view) {
        TimeBarHost host = this.controller;
        // This guard makes binding one-time: once the controller exists, every later root view is
        // ignored.
        if (host.timeBarController != null) return;

        View entryPoint = view.findViewById(R.id.time_bar_entry_point_tap_container);
        View timestampsContainer = view.findViewById(R.id.timestamps_container);
        View tapCont = view.findViewById(R.id.timestamps_tap_container);
        TextView currentTime = view.findViewById(R.id.time_bar_current_time);
        TextView chapter = view.findViewById(R.id.time_bar_chapter_title);
        TextView timeline = view.findViewById(R.id.time_bar_timeline_title);
        TextView totalTime = view.findViewById(R.id.time_bar_total_time);
        TextView liveLabel = view.findViewById(R.id.time_bar_live_label);
        // Any of these lookups may return null; only tapCont, entryPoint and timeline are wrapped
        // in Optional, and the others go straight into AnimatedView.
        ImageView clipIcon = view.findViewById(R.id.clip_icon);

        // PlayerControlsController 생성
        long offset = host.clockOffset;

        // The constructor arguments are positional, so their order must stay as is. Every AnimatedView
        // shares the same host clockOffset.
        host.timeBarController = new PlayerControlsController(
                new AnimatedView(currentTime, offset, 0x4),
                new AnimatedView(totalTime, offset, 0x4),
                new AnimatedView(liveLabel, offset, 0x8),
                new AnimatedView(timestampsContainer, offset, 0x4),
                tapCont != null ? Optional.of(new AnimatedView(tapCont, offset, 0x4)) : Optional.empty(),
                Optional.ofNullable(entryPoint).map(new TimeBarFunction(host, 18)),
                new AnimatedView(chapter, offset, 0x8),
                Optional.ofNullable(timeline).map(new TimeBarFunction(host, 19)),
                new AnimatedView(clipIcon, offset, 0x8),
                host.timeBarConfig,
                host.scheduler,
                host.executor,
                host.isAccessible,
                host.uiEvents,
                host.lifecycle
        );

        // 컨트롤러 동작/리스너 설정
        PlayerControlsController timeBar = host.timeBarController;

        ScrubbingPreviewFactory factory = host.scrubPreviewFactory;

        AnimatedView stampSlot = timeBar.timestampView;
        View stampView = stampSlot.view;

        // Accessibility
        ViewUtils.setDelegate(stampView, new TimeBarDelegate(timeBar));

        // scrubbingPreviewFactory를 클릭 동작에만 사용
        timeBar.timestampClickListener = Optional.of(new ClickHandler(timeBar, factory, 17));
        // The same ClickHandler is stored in the Optional and set as the listener; get() succeeds
        // because the Optional was just built with Optional.of.
        stampView.setOnClickListener((View.OnClickListener) timeBar.timestampClickListener.get());

        stampView.setClickable(true);
        stampView.setFocusable(true);

        // Runs after the view is made clickable and focusable.
        ViewUtils.updateVisible(stampSlot);

        ControlsBinder binder = timeBar.controlsBinder;
        binder.primary.subscribe(new TimeBarCallback(timeBar, 15));
        binder.secondary.subscribe(new TimeBarCallback(timeBar, 16));

        // Only the layoutHelper subscriptions go into this bag, and the secondary one only when
        // the experiment is enabled.
        DisposableBag disposables = new DisposableBag(0);
        OverlayLayoutHelper layoutHelper = timeBar.layoutHelper;
        disposables.add(layoutHelper.primary.subscribe(new TimeBarCallback(timeBar, 13)));

        ExperimentFlags experiments = timeBar.experiments;
        if (experiments.isEnabled()) {
            disposables.add(layoutHelper.secondary.subscribe(new TimeBarCallback(timeBar, 14)));
        }

        // 그림자 효과
        if (experiments.useShadowLayer()) {
            TextView ct = (TextView) timeBar.currentTimeView.view;
            int radius = ct.getResources().getInteger(R.integer.modern_icon_text_shadow_radius);
            int offsetVal = ct.getResources().getInteger(R.integer.modern_icon_text_offset);

            // -0x1000000 is 0xFF000000 in ARGB, opaque black, and the same radius and offset are
            // used for the current time, duration and chapter title.
            ct.setShadowLayer(radius, offsetVal, offsetVal, -0x1000000);
            ((TextView) timeBar.durationView.view).setShadowLayer(radius, offsetVal, offsetVal, -0x1000000);
            ((TextView) timeBar.chapterTitleView.view).setShadowLayer(radius, offsetVal, offsetVal, -0x1000000);
        }

        if (experiments.bindPlayerState()) {
            timeBar.playerState.bind(timeBar);
        }

        // 실험 플래그에 따른 텍스트 색상 변경
        if (experiments.isEnabled(45739899L, false)) {
            TextView durationView = (TextView) timeBar.durationView.view;
            durationView.setTextColor(ThemeAttrResolver.resolveColor(durationView.getContext(), R.attr.ytStaticBrandWhite));
        }

        // The controller starts hidden and is registered before it subscribes to playback state.
        host.timeBarController.setVisible(false);

        host.registry.add(host.timeBarController);

        host.playbackState.subscribe(new TimeBarCallback(host, 18));

        Object context;
        // overlayOwner holds host.overlayOwner.context, not the owner itself, so the OverlayAction
        // below wraps the playback controls object; the cast fails if the context is any other
        // type.
        Object overlayOwner = context = host.overlayOwner.context;
        PlayerOverlayPlaybackControls controls = (PlayerOverlayPlaybackControls) context;

        FrameLayout overlayRoot = controls.overlayView;
        // getClass() acts as a null check on the overlay view before lookups are made in it.
        overlayRoot.getClass();
        // The live label is looked up again, this time in the overlay root, and given the
        // controls' overlayClick listener.
        controls.statusTextView = overlayRoot.findViewById(R.id.time_bar_live_label); // time_bar_live_label
        View.OnClickListener retryClickListener = controls.overlayClick;
        controls.statusTextView.setOnClickListener(retryClickListener);

        OverlayAction overlayAction = new OverlayAction(overlayOwner, 1);
        controls.titleSubject.subscribe(overlayAction);

        View wrapper = controls.overlayWrapper;
        wrapper.getClass();

        PlayerInteractionController interaction = controls.playerInteractionController;
        // The root must be set before the views below are registered and before setup runs.
        interaction.root = wrapper;

        ViewHolderProvider holder = interaction.provider;
        holder.register(wrapper.findViewById(R.id.fullscreen_button)); // fullscreen_button
        holder.register(wrapper.findViewById(R.id.time_bar_live_label)); // time_bar_live_label
        // The quick actions container goes through registerOptional; every other view uses
        // register.
        holder.registerOptional(wrapper.findViewById(R.id.quick_actions_element_container)); // quick_actions_element_container
        holder.register(wrapper.findViewById(R.id.time_bar_chapter_title)); // time_bar_chapter_title

        if (interaction.experiments.isEnabled()) {
            holder.register(wrapper.findViewById(R.id.timestamps_container)); // timestamps_container
            holder.register(wrapper.findViewById(R.id.time_bar_entry_point_tap_container)); // time_bar_entry_point_tap_container
        }

        // setup runs only after every view has been registered.
        interaction.setup();

        EventSubject lifecycle = interaction.lifecycleSubject;
        // lifecycleSubject Event 설정
        lifecycle.subscribe(new TimeBarCallback(interaction, 17));

        if (interaction.settings.isCombinedStateEnabled()) {
            PlayerStateHolder playerHolder = (PlayerStateHolder) interaction.playerHolder;
            PlayerState playerState = (PlayerState) playerHolder.playerState;
            PlayerMedia playerMedia = playerState.media;

            // lifecycleSubject에 해당 옵저버 설정
            EventStream combined = EventStream.combine(
                    playerMedia.title,
                    playerMedia.subtitle, interaction.timeline.value,
                    new Combiner(14));

            lifecycle.subscribe(new CombinedStateObserver(interaction, combined, 13));
            lifecycle.subscribe(new CombinedStateObserver(interaction, combined, 14));
        }

        // The initial progress is pushed last, once setup and the lifecycle subscriptions are in
        // place.
        interaction.updateProgress(controls.positionMs, controls.loadedMs, controls.bufferedMs, controls.durationMs);
    }
}
