/*
 * Routes a dialog button click to one of the numbered branches 0 to 19, chosen by the integer type
 * fixed at construction, with target and argument holding the two objects that branch casts and
 * acts on. Branches start activities, save a duration or time range read from a picker into a
 * preference or callback, log an interaction before running a follow-up, pick a captions screen or
 * option value, or push a new time-range selection into renderers and notify the setting. Each
 * numbered branch returns on its own. Any type outside 0 to 19 falls through to the value-picker
 * handling after the switch, which is also the only path that dismisses the dialog itself. A
 * listener must be built with the type that matches the runtime classes of target and argument,
 * since every branch casts them without a check.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.youtube.app.settings.presenter.TimeRangeView;
import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch taken in onClick and never changes for the listener's life.
     */
    private final int type;
    /**
     * The first object a branch acts on; its expected class depends on type, e.g. a DurationPicker
     * for types 2 and 18 and a ScheduleDialog for types 16, 17 and 19.
     */
    public final Object target;
    public final Object argument;

    public DialogClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Stores its first parameter in argument and its second in target, the reverse of the
     * three-argument constructor; the extra array parameter only separates this overload from the
     * other.
     */
    public DialogClickListener(Object target, Object argument, int type, byte[] ignored) {
        this.type = type;
        this.argument = target;
        this.target = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (type) {
            // Types 0 and 1 behave the same: start the Intent held in argument from the failure
            // controller's context.
            case 0:
                BackgroundFailureController handler = (BackgroundFailureController) this.target;
                handler.context.startActivity((Intent) this.argument);
                return;
            case 1:
                BackgroundFailureController failureController = (BackgroundFailureController) this.target;
                failureController.context.startActivity((Intent) this.argument);
                return;
            case 2:
                DurationPicker picker = (DurationPicker) this.target;
                int hours = picker.getHours();
                int minutes = picker.getMinutes();

                PreferenceHolder holder = (PreferenceHolder) this.argument;

                DurationPreference pref = (DurationPreference) holder.preference;
                // Zero hours and zero minutes turn the preference off and leave its stored minutes
                // as they were; otherwise the total is stored, e.g. 1 hour 30 minutes gives 90.
                if (hours == 0 && minutes == 0) {
                    pref.setActive(false);
                    return;
                }
                pref.setActive(true);
                pref.setMinutes((hours * 60) + minutes);
                return;
            case 3:
                // Hands the renderer in target to the handler with both flags false.
                ItemActionHandler playerControllerBackward = (ItemActionHandler)(Object)this.argument;
                playerControllerBackward.handle((ItemRenderer)this.target, false, false);
                return;
            case 4:
                StreamConfig highQualityConfig = (StreamConfig) this.target;
                StreamSetupFragment targetJN = (StreamSetupFragment) this.argument;
                // The event is logged before the chosen config replaces the fragment's one, and
                // the controller is refreshed before the fragment moves to step 1.
                InteractionLogger.logEvent(targetJN.eventLogger, 14);
                targetJN.streamConfig = highQualityConfig;
                targetJN.setupController.refresh();
                targetJN.goToStep(1);
                return;
            case 5:
                // -1 is DialogInterface.BUTTON_POSITIVE, so any other button does nothing in this
                // branch.
                if (whichButton == -1) {
                    ElementInteraction vc = (ElementInteraction)this.target;
                    StreamSetupFragment fragment = (StreamSetupFragment) this.argument;
                    // The click is logged before the session is released and the fragment closed.
                    vc.logClick();
                    ((StreamSession)fragment.sessionProvider.get()).release();
                    fragment.close();
                }
                return;
            case 6:
                // Logs a click on a fixed element with the page element type from target as client
                // data, then removes the recorder's last segment; type 7 logs the same way for a
                // different element but deletes nothing.
                VisualElement logTrackable = LoggingTokens.create(243563);
                ShortsDeleteLastSegmentController clickListener = (ShortsDeleteLastSegmentController) this.argument;

                ElementInteraction loggingInfo = clickListener.tracker.forElement(logTrackable);
                loggingInfo.clientData = (PageElementType)this.target;
                loggingInfo.logClick();

                clickListener.recorder.deleteLastSegment();
                return;
            case 7:
                ShortsDeleteLastSegmentController originalTarget = (ShortsDeleteLastSegmentController) this.argument;

                VisualElement vcTrackable = LoggingTokens.create(243562);
                ElementInteraction acf = originalTarget.tracker.forElement(vcTrackable);
                acf.clientData = (PageElementType)this.target;
                acf.logClick();
                return;
            case 8:
                LoggedDialog target = (LoggedDialog)this.target;
                InteractionLogger interactionLogger = target.interactionLogger;
                // The logger may be null, in which case the activity is recreated without logging.
                if (interactionLogger != null) {
                    interactionLogger.logInteraction(3, LoggingTokens.create(31639), null);
                }
                Activity activity = (Activity) this.argument;
                activity.recreate();
                return;
            case 9:
                LoggedDialog loggedDialog = (LoggedDialog) this.argument;
                InteractionLogger loggingController = loggedDialog.interactionLogger;
                if (loggingController != null) {
                    loggingController.logInteraction(3, LoggingTokens.create(31570), null);
                }
                // The runnable runs after the optional log whichever button was pressed, since
                // whichButton is not checked here.
                Runnable runnable = (Runnable) (Object) this.target;
                runnable.run();
                return;
            case 10:
                Set states = (Set) this.target;
                // When captions exist the captions settings open; otherwise the unavailable
                // message is shown with a null argument.
                boolean contains = states.contains(CaptionsType.CAPTIONS_EXIST);

                {
                    if (!contains) {
                        ((CaptionsController) this.argument).showCaptionsUnavailable(null);
                    } else {
                        CaptionsController fragment = (CaptionsController) this.argument;
                        fragment.showCaptionsSettings();
                    }
                }
                return;
            case 11:
                {
                    SelectionValues values = (SelectionValues) this.target;
                    ((SettingsDialogHost) this.argument).applySelection((SelectionValues) (Object) values);
                }
                return;
            case 12:
                // Types 12 and 13 do the same thing: hand the option model in target to the
                // selection handler.
                OptionModel inlineErrorModel = (OptionModel) this.target;
                ((OptionSelectionHandler) this.argument).selectOption(inlineErrorModel);
                return;

            case 13:
                OptionModel presenceModel = (OptionModel) this.target;
                {
                    ((OptionSelectionHandler) this.argument).selectOption(presenceModel);
                }
                return;
            case 14:
                // Types 14 and 15 both pass the option's value as a String rather than the model
                // itself; the cast throws ClassCastException if the value is another type.
                String s = (String) (Object) ((OptionModel)this.target).value.get();
                ((OptionSelectionHandler) this.argument).selectValue(s);
                return;
            case 15:
                OptionModel musicLoadingError = (OptionModel) this.target;
                String buffer = (String) musicLoadingError.value.get();
                ((OptionSelectionHandler) this.argument).selectValue(buffer);
                return;
            case 16:
                ScheduleDialog dialogController = (ScheduleDialog) this.target;
                // Type 16 always reports false as the first argument and the option toggle state
                // last; type 17 below reads the enabled button for the first argument instead.
                int hoursx = dialogController.timeRangeView.getStartValue();
                int minutesx = dialogController.timeRangeView.getEndValue();

                boolean isActive = dialogController.optionToggle.isChecked();

                ((TimeRangeCallback)((CallbackHolder) this.argument).target).onTimeRangeChosen(false, hoursx, minutesx, isActive);

                return;
            case 17:
                ScheduleDialog optionController = (ScheduleDialog) this.target;
                boolean isEnabled = optionController.enabledButton.isChecked();
                int hours1 = optionController.timeRangeView.getStartValue();
                int minutes1 = optionController.timeRangeView.getEndValue();

                boolean setAsDefault = optionController.optionToggle.isChecked();

                ((TimeRangeCallback)((CallbackHolder) this.argument).target).onTimeRangeChosen(isEnabled, hours1, minutes1, setAsDefault);

                return;
            case 18:
                DurationPicker npressed = (DurationPicker) this.target;

                // Same zero rule as type 2, and in both outcomes the list item at the setting's
                // position is enabled or disabled to match before the summary is refreshed.
                int hours2 = npressed.getHours();
                int minutes2 = npressed.getMinutes();

                DurationPreference durationPref = ((DurationSetting)(Object)this.argument).preference;
                if (hours2 == 0 && minutes2 == 0) {
                    durationPref.setActive(false);
                    ((DurationSetting)(Object)this.argument).setItemEnabled(((DurationSetting)(Object)this.argument).position, false);
                    ((DurationSetting)(Object)this.argument).refreshSummary();
                    return;
                }
                durationPref.setActive(true);
                durationPref.setMinutes((hours2 * 60) + minutes2);

                ((DurationSetting)(Object)this.argument).setItemEnabled(((DurationSetting)(Object)this.argument).position, true);
                ((DurationSetting)(Object)this.argument).refreshSummary();
                return;
            case 19:
                ScheduleDialog timePicker = (ScheduleDialog) this.target;
                int initHours = timePicker.timeRangeView.getStartValue();

                TimeRangeSelection timeSelectionHandler  = (TimeRangeSelection)this.argument;
                int initMinutes = timePicker.timeRangeView.getEndValue();
                TimeRangeSetting controller = (TimeRangeSetting) timeSelectionHandler.setting;
                Object currentRenderer = timeSelectionHandler.renderer;

                // The start is applied only when it differs from the stored one, so picking the
                // same start fires no command and changes no member.
                if (initHours != controller.startValue) {
                    TimeRangeRenderer renderer = (TimeRangeRenderer) currentRenderer;
                    renderer = TimeRangeRenderers.withSelection(renderer, 0, initHours);
                    // currentRenderer keeps the new start so the end update below builds on it
                    // rather than on the old renderer.
                    currentRenderer = renderer;

                    Map contextItems = new HashMap<>();
                    contextItems.put("com.google.android.libraries.youtube.innertube.endpoint.tag", initHours);

                    List timePickerContextItems = TimeRangeRenderers.getOptionItems(renderer, 0);
                    AdEventContext adEventContext = controller.eventContext;
                    // The chosen value is used directly as an index into the option items, so it
                    // must lie within that list; e.g. start 3 picks the fourth option.
                    TimeRangeOptionItem hourItem = (TimeRangeOptionItem) timePickerContextItems.get(initHours);
                    // oneof case that holds a time range option
                    InnertubeCommand selectedHourItem = (hourItem.rendererCase == 190692730 ?
                            (TimeRangeOption) hourItem.renderer : TimeRangeOption.DEFAULT_INSTANCE).command;
                    // A missing command falls back to the default instance so handle is not given
                    // null.
                    if (selectedHourItem == null) selectedHourItem = InnertubeCommand.defaultInstance;
                    adEventContext.handle(selectedHourItem, contextItems);

                    // Each member of the setting's group has its stored renderer, looked up by the
                    // member's own key, replaced with a copy whose slot 0 holds the new start.
                    Set entries = (Set) controller.group.members;

                    Iterator entryIterator = entries.iterator();

                    while (entryIterator.hasNext()) {
                        TimeRangeSetting next = (TimeRangeSetting) entryIterator.next();
                        String key = next.key;
                        RendererStore keyProxy = next.store;

                        renderer = TimeRangeRenderers.withSelection(keyProxy.get(key), 0, initHours);

                        keyProxy.put(next.key, renderer);
                    }
                    // Recording the value after the updates makes a later click with the same
                    // start skip this block.
                    controller.startValue = initHours;
                }

                // The end value goes through the same steps on slot 1, starting from the renderer
                // that already carries any new start.
                if (initMinutes != controller.endValue) {
                    TimeRangeRenderer optionsMenuRenderer = (TimeRangeRenderer) currentRenderer;

                    optionsMenuRenderer = TimeRangeRenderers.withSelection(optionsMenuRenderer, 1, initMinutes);
                    Map contextItems2 = new HashMap<String, Integer>();
                    contextItems2.put("com.google.android.libraries.youtube.innertube.endpoint.tag", initMinutes);
                    List timePickerContextItems2 = TimeRangeRenderers.getOptionItems(optionsMenuRenderer, 1);
                    TimeRangeOptionItem minuteItem = (TimeRangeOptionItem) timePickerContextItems2.get(initMinutes);
                    InnertubeCommand minutesContextItem = (minuteItem.rendererCase ==
                            190692730 ? (TimeRangeOption) minuteItem.renderer : TimeRangeOption.DEFAULT_INSTANCE).command;
                    if (minutesContextItem == null) minutesContextItem = InnertubeCommand.defaultInstance;
                    AdEventContext adEventContext2 = controller.eventContext;
                    adEventContext2.handle(minutesContextItem, contextItems2);
                    Set entries2 = (Set) controller.group.members;
                    Iterator entryIterator2 = entries2.iterator();
                    while (entryIterator2.hasNext()) {
                        TimeRangeSetting nextNew = (TimeRangeSetting) entryIterator2.next();
                        String nextKey = nextNew.key;
                        RendererStore nextKeyProxy = nextNew.store;
                        optionsMenuRenderer = TimeRangeRenderers.withSelection(nextKeyProxy.get(nextKey), 1, initMinutes);
                        nextKeyProxy.put(nextNew.key, optionsMenuRenderer);
                    }
                    controller.endValue = initMinutes;
                }
                // Called even when neither value changed.
                controller.notifyChanged(true);
            return;
        }

        // Reached only for types outside 0 to 19, since every case above returns.
        ValuePickerDialog adapter = (ValuePickerDialog) this.argument;
        List labels = adapter.labels;
        // The label shows the text at the picker's current index, while the stored selection comes
        // separately from getSelectedValue.
        String value = (String) labels.get(adapter.picker.getValue());
        RangeSelector ctrl = (RangeSelector)(Object)this.target;
        ((TextView)ctrl.label).setText(value);
        int pos = adapter.getSelectedValue();
        ctrl.selectedValue = pos;
        Iterator iterator = ((Set)ctrl.entries).iterator();

        while (iterator.hasNext()) {
            OffsetEntry nEntry = (OffsetEntry) iterator.next();
            int offset = nEntry.offset;
            Object obj = nEntry.view;
            TimeRangeView timeRangeView = (TimeRangeView) obj;
            TimeRangeRenderer hierarchy = timeRangeView.renderer;

            hierarchy = TimeRangeRenderers.withSelection(hierarchy, 0, pos);
            // Each entry's end slot is the start plus that entry's offset, e.g. position 3 with
            // offset 2 selects 5 in slot 1.
            hierarchy = TimeRangeRenderers.withSelection(hierarchy, 1, pos + offset);
            timeRangeView.renderer = hierarchy;

            timeRangeView.selectedOptions = TimeRangeRenderers.getSelectedOptions(hierarchy);
            // Selectors are notified only once the renderer reports the expected number of
            // selections; the first selection then goes to the start selector and the second to
            // the end selector, each only if that selector is set.
            if (timeRangeView.selectedOptions.size() == timeRangeView.expectedCount) {

                timeRangeView.state = 1;
                RangeSelector majorMenu = timeRangeView.startSelector;

                if (majorMenu != null) {
                    majorMenu.onOptionChanged(timeRangeView.rangeKey, (SelectedOption)timeRangeView.selectedOptions.get(0));
                }
                RangeSelector minorMenu = timeRangeView.endSelector;

                if (minorMenu != null) {
                    minorMenu.onOptionChanged(timeRangeView.rangeKey, (SelectedOption)timeRangeView.selectedOptions.get(1));
                }
            }
        }
        dialog.dismiss();
    }
}
