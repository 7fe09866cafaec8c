/*
 * Shows a dialog for picking the date, time and timezone of a scheduled post. onCreate reads the
 * PickerData proto from the arguments, loads any timestamp already stored for the post to seed
 * selectedDateTime, and builds the timezones list with a built local entry first. onCreateView
 * then inflates the layout, fills headers and labels from that state, and wires the pickers and
 * buttons to PickerClickListener and ItemSelectedListener instances. onCreateView reads
 * pickerData, selectedDateTime and timezones, so it relies on the fragment lifecycle running
 * onCreate first. updateConfirmEnabled keeps the confirm button in step with the clock, and
 * onStart makes the window transparent and full size.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dialog fragment which allows a user to choose a date and time.
 */
final public class DateTimePickerFragment extends PostScheduleFragmentBase {
  public static final DateFormatter DATE_FORMAT = DateFormatters.forPattern("MMMM dd, yyyy");
  public static final DateFormatter TIME_FORMAT = DateFormatters.forPattern("hh:mm a");
  /**
   * Only used in onCreate, to render the current UTC offset for the local timezone entry's
   * offsetText.
   */
  private static final DateFormatter TIMEZONE_OFFSET_FORMAT = DateFormatters.forPattern("Z");
  public TimeProvider clock;
  public PostsRepository postsRepository;
  public ScheduleRepository scheduleRepository;
  public TimezoneProvider timezoneProvider;
  public PostsUiConfig accessibility;
  public SettingsStore settingsStore;
  /**
   * The chosen instant in epoch millis; it is seeded in onCreate, rendered into dateText and
   * timeText, and compared against the clock by updateConfirmEnabled.
   */
  public DateTimeValue selectedDateTime;

  public String selectedPostId;
  public SelectedTimestampHolder selectedTimestampHolder;
  /**
   * TimezoneItem entries in spinner order: the built local entry at index 0, then every item from
   * pickerData.timezoneItems, so spinner position i matches timezones.get(i).
   */
  public List timezones;

  private Toolbar toolbar;
  private TextView dateHeader;
  private View datePickerContainer;
  public TextView dateText;
  private TextView timeHeader;
  private View timePickerContainer;
  public TextView timeText;
  private View timezonePickerContainer;
  private TextView timezoneHeader;
  private Spinner timezoneSpinner;
  private YouTubeButton confirmButton;
  private YouTubeButton removeButton;
  private PickerData pickerData;
  /**
   * The stored timestamp for selectedPostId, or null when the post has none; null hides the remove
   * button and makes selectedDateTime start at the current time.
   */
  private SelectedTimestamp existingSchedule;
  public Dialog dialog;
  /**
   * Set in onCreate from the settings store and read by getContext, so every themed lookup after
   * that point uses the dark creation-mode style.
   */
  private boolean useDarkTheme;
  private String localTimezoneLabel;

  public DateTimePickerFragment() {
    this.useDarkTheme = false;
  }

  /**
   * The border drawable is loaded through getContext, so the dark theme wrapper applies when it is
   * enabled.
   */
  private void applySpinnerOutline(View view) {
    Drawable scheduleBorder =
            this.getContext()
                    .getResources()
                    .getDrawable(R.drawable.post_schedule_selection_outline_border);
    ViewUtils.setBackground(view, scheduleBorder);
  }

  @Override
  public final Context getContext() {
    // A new ContextThemeWrapper is built on each call; until onCreate sets the flag, the plain
    // host context is returned.
    if(this.useDarkTheme) {
      Context originalContext = super.getContext();
      ContextThemeWrapper themeWrapper = new ContextThemeWrapper(originalContext, R.style.PostsTheme_Dark_CreationMode);
      return themeWrapper;
    }
    return super.getContext();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);
    this.dialog = getDialog();
    // getClass() is called only for its side effect: it throws NullPointerException here if there
    // is no dialog, before the window is touched.
    this.dialog.getClass();
    // The title feature has to be requested before content is added to the window; the layout
    // supplies its own toolbar.
    this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View root = inflater.inflate(R.layout.date_time_picker_fragment, container, false);

    // Set up dialog window header toolbar
    this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);

    // Set up date picker
    this.dateHeader = (TextView) root.findViewById(R.id.date_picker_header);
    this.datePickerContainer = root.findViewById(R.id.date_picker_container);
    this.dateText = (TextView) root.findViewById(R.id.date_picker_text);

    // Set up time picker
    this.timeHeader = (TextView) root.findViewById(R.id.time_picker_header);
    this.timePickerContainer = root.findViewById(R.id.time_picker_container);
    this.timeText = (TextView) root.findViewById(R.id.time_picker_text);

    // Set up timezone picker
    this.timezonePickerContainer = root.findViewById(R.id.timezone_picker_container);
    this.timezoneHeader = (TextView) root.findViewById(R.id.timezone_picker_header);
    this.timezoneSpinner = (Spinner) root.findViewById(R.id.timezone_spinner);

    // Set up confirm and remove buttons
    this.confirmButton = (YouTubeButton) root.findViewById(R.id.confirm_button);
    this.removeButton = (YouTubeButton) root.findViewById(R.id.modern_remove_button);

    this.toolbar.m(R.menu.date_time_picker_action_menu);
    this.toolbar.A(FormattedStrings.toSpanned(this.pickerData.titleText == null ? FormattedText.DEFAULT_INSTANCE : this.pickerData.titleText));
    this.toolbar.p(R.string.accessibility_close_dialog);
    this.toolbar.t(new PickerClickListener(this, 9));
    // The tint color is ytTextPrimary resolved against the possibly dark-themed context; if the
    // attribute is absent, the color falls back to 0.
    DrawableTinter drawableFactory = new DrawableTinter(this.getContext());
    this.toolbar.s(
            drawableFactory.tint(
                    this.toolbar.e(),
                    ThemeAttrResolver.resolveOptionalColor(this.getContext(), R.attr.ytTextPrimary)
                            .orElse(0)));

    // Set up the date picker UI elements.
    this.dateHeader.setText(FormattedStrings.toSpanned(this.pickerData.dateHeaderText == null ? FormattedText.DEFAULT_INSTANCE : this.pickerData.dateHeaderText));
    this.applySpinnerOutline(this.datePickerContainer);
    this.datePickerContainer.setOnClickListener(new PickerClickListener(this, 6));
    // The initial text reflects selectedDateTime as set in onCreate: the stored schedule if there
    // is one, otherwise the time when onCreate ran.
    this.dateText.setText(DATE_FORMAT.format(this.selectedDateTime));

    // Set up the time picker UI elements.
    this.timeHeader.setText(FormattedStrings.toSpanned(this.pickerData.timeHeaderText == null ? FormattedText.DEFAULT_INSTANCE : this.pickerData.timeHeaderText));
    this.applySpinnerOutline(this.timePickerContainer);
    this.timePickerContainer.setOnClickListener(new PickerClickListener(this, 7));
    this.timeText.setText(TIME_FORMAT.format(this.selectedDateTime));

    // Set up the timezone picker UI elements.
    this.applySpinnerOutline(this.timezonePickerContainer);
    this.timezoneHeader.setText(FormattedStrings.toSpanned(this.pickerData.timezoneHeaderText == null ? FormattedText.DEFAULT_INSTANCE : this.pickerData.timezoneHeaderText));
    ViewUtils.setBackground(this.timezoneSpinner, this.timezoneSpinner.getBackground());
    List timezoneLabels = new ArrayList();

    // One label is built per timezone, in the same order as timezones, so adapter positions line
    // up with list indexes.
    for (TimezoneItem timezone : (List<TimezoneItem>) this.timezones) {
      // Bit 0x10 is the flag onCreate sets together with cityLabel, so items with a city label
      // show it as is; the others are formatted from offsetText and label through the
      // timezone_format string.
      if ((timezone.fieldBits & 0x10) != 0) {
        timezoneLabels.add(timezone.cityLabel);
      } else {
        timezoneLabels.add(
                this.getContext()
                        .getString(R.string.timezone_format, timezone.offsetText, timezone.label));
      }
    }

    ArrayAdapter adapter =
            new ArrayAdapter(
                    this.getContext(), R.layout.timezone_spinner_item, timezoneLabels);
    this.timezoneSpinner.setAdapter(adapter);
    this.timezoneSpinner.setOnItemSelectedListener(new ItemSelectedListener(this, 7));
    ViewUtils.setBackground(this.confirmButton, this.confirmButton.getBackground());

    // Modern design only changes the text and the caps; the height, padding, background and text
    // color below are applied in both designs.
    if (this.accessibility.isModernDesign()) {
      this.confirmButton.setText(R.string.confirm_button_text);
      this.confirmButton.setAllCaps(false);
    }

    // The height is overridden only when the button already has layout params; without them the
    // padding and background are still applied.
    ViewGroup.LayoutParams params = this.confirmButton.getLayoutParams();
    if (params != null) {
      params.height =
              this.confirmButton
                      .getResources()
                      .getDimensionPixelSize(R.dimen.confirm_button_modern_height);
      this.confirmButton.setLayoutParams(params);
    }

    int verticalPadding =
            this.confirmButton
                    .getResources()
                    .getDimensionPixelSize(R.dimen.confirm_button_modern_padding_vertical);
    this.confirmButton.setPaddingRelative(0, verticalPadding, 0, verticalPadding);
    Drawable modernActionDrawable =
            this.getContext()
                    .getResources()
                    .getDrawable(R.drawable.post_modern_action_button_background);
    ViewUtils.setBackground(this.confirmButton, modernActionDrawable);
    this.confirmButton.setTextColor(
            ThemeAttrResolver.resolveColor(this.getContext(), R.attr.ytStaticBrandBlack));
    this.confirmButton.setOnClickListener(new PickerClickListener(this, 10));
    // The remove button appears only when pickerData has bit 4 set and a schedule already exists
    // for this post; if either is missing it is set to GONE, so it takes no space.
    if ((this.pickerData.fieldBits & 4) == 0 || this.existingSchedule == null) {
      this.removeButton.setVisibility(View.GONE);
    } else {
      // A missing removeAction falls back to the wrapper's default instance instead of null before
      // the extension lookup.
      GeneratedMessageLite.ExtendableMessage removeAction =
              pickerData.removeAction == null ? RendererWrapper.DEFAULT_INSTANCE : this.pickerData.removeAction;
      // Read the button extension from the remove action, falling back to its default value.
      GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ButtonRenderer.extension);
      removeAction.verifyExtension(extension);
      Object storedValue = removeAction.extensions.getField(extension.descriptor);
      // When the extension is unset, defaultValue supplies the ButtonRenderer; its text can still
      // be null, which the next line replaces with the FormattedText default.
      FormattedText removeText =
              ((ButtonRenderer) (storedValue == null ? extension.defaultValue : extension.fromFieldValue(storedValue))).text;
      this.removeButton.setText(FormattedStrings.toSpanned(removeText == null ? FormattedText.DEFAULT_INSTANCE : removeText));
      this.removeButton.setAllCaps(false);
      ViewUtils.setBackground(this.removeButton, this.removeButton.getBackground());
      this.removeButton.setOnClickListener(new PickerClickListener(this, 8));
      this.removeButton.setVisibility(View.VISIBLE);
    }

    // Runs last, once every view exists, so the initial enabled state matches selectedDateTime.
    this.updateConfirmEnabled();
    return root;
  }

  /**
   * Enabled only when the selected instant is strictly later than the clock's now. For example,
   * selected 5000 ms and now 5000 ms disables it, while selected 5001 ms enables it, so a loaded
   * schedule that is already past starts disabled.
   */
  public final void updateConfirmEnabled() {
    boolean disableConfirm =
            this.selectedDateTime.millis <= this.clock.now().toEpochMilli();
    if (disableConfirm) {
      this.confirmButton.setEnabled(false);

    } else {
      this.confirmButton.setEnabled(true);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Reads the PickerData proto from the arguments bundle, using DEFAULT_INSTANCE as the
    // prototype.
    this.pickerData = (PickerData) ProtoArguments.getProto(args, PickerData.DEFAULT_INSTANCE);
    this.useDarkTheme =
            (Boolean) settingsStore.darkThemeFlag().getValue();
    // Checks that bit 0x80 of pickerData.fieldBits is set before postId is read and used as the
    // lookup key.
    Validation.checkArgument((this.pickerData.fieldBits & 0x80) != 0);
    this.selectedPostId = this.pickerData.postId;
    this.selectedTimestampHolder = SelectedTimestamp.holderFor(this.selectedPostId);
    this.existingSchedule =
            (SelectedTimestamp) this.postsRepository.timestampStore().find(this.selectedPostId).orNull();
    // A stored schedule holds seconds, which are converted to millis (90 s becomes 90000 ms) and
    // paired with a fixed-offset zone taken from the default zone's offset at the current moment;
    // without a stored schedule, the pick starts at now.
    this.selectedDateTime = this.existingSchedule == null ? new DateTimeValue(this.clock.now().toEpochMilli()) : new DateTimeValue(TimeUnit.SECONDS.toMillis(this.existingSchedule.getTimestamp().seconds), TimeZones.forOffset(TimeZones.getDefault().getOffset(this.clock.now().toEpochMilli())));
    // Resources come from getContext, which is already themed because useDarkTheme was set above.
    Resources res = this.getContext().getResources();
    this.localTimezoneLabel = res.getString(R.string.local_timezone_label);
    this.timezones = new ArrayList();
    String utcOffsetFormat = res.getString(R.string.utc_offset_format);
    String cityFormat = res.getString(R.string.city_timezone_format);
    TimeZones timeZones = TimeZones.getDefault();
    DateTimeValue now = new DateTimeValue(this.clock.now().toEpochMilli());
    String localTimezoneOffsetISO = TIMEZONE_OFFSET_FORMAT.format(now);
    // The local entry's offsetText wraps the formatted offset of now in the utc_offset_format
    // string.
    String localTimezoneOffset = String.format(utcOffsetFormat, localTimezoneOffsetISO);
    // The local entry is built through the proto builder: copyOnWrite runs before each field write
    // so the builder's instance can be changed, and each fieldBits flag (1, 2, 4, 8, later 16)
    // records which field was set.
    GeneratedMessageLite.Builder localTimezone = TimezoneItem.DEFAULT_INSTANCE.createBuilder();
    localTimezone.copyOnWrite();
    TimezoneItem timezone = (TimezoneItem) localTimezone.instance;
    // zoneId is set to Etc/Unknown whatever happens below; localId is then reused as a scratch
    // string for the city offset text.
    String localId = "Etc/Unknown";
    timezone.fieldBits |= 1;
    timezone.zoneId = localId;
    String localLabel = this.localTimezoneLabel;
    localTimezone.copyOnWrite();
    timezone = (TimezoneItem) localTimezone.instance;
    localLabel.getClass();
    timezone.fieldBits |= 2;
    timezone.label = localLabel;
    localTimezone.copyOnWrite();
    timezone = (TimezoneItem) localTimezone.instance;
    localTimezoneOffset.getClass();
    timezone.fieldBits |= 4;
    timezone.offsetText = localTimezoneOffset;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // The offset in milliseconds divided by 1000 gives seconds; for example, 19800000 ms becomes
    // 19800.
    long overrideOffset = timeZones.getOffset(now.millis) / 1000L;
    localTimezone.copyOnWrite();
    timezone = (TimezoneItem) localTimezone.instance;
    timezone.fieldBits |= 8;
    timezone.offsetSeconds = overrideOffset;
    // The local entry gets a city label only when the first supplied item has one (bit 0x10), so
    // its label style matches the list it heads; an empty timezoneItems list skips this.
    if (this.pickerData.timezoneItems.size() > 0 && (((TimezoneItem) this.pickerData.timezoneItems.get(0)).fieldBits & 0x10) != 0) {
      localId = "";
      int localCityTimezoneOffset = now.getZone().getOffset(now.millis);
      // A zero offset leaves localId empty, so no signed hours are added. Otherwise hours and
      // leftover minutes come from the absolute offset: -19800000 ms gives hours 5, minutes 330 -
      // 300 = 30 and localId -5:30, while 3600000 ms gives +1 with no minutes part.
      if (localCityTimezoneOffset != 0) {
        unit = TimeUnit.MILLISECONDS;
        int hours = (int) (Math.abs(localCityTimezoneOffset) / 3600000L);
        unit = TimeUnit.MILLISECONDS;
        int minutes = (int) ((Math.abs(localCityTimezoneOffset) / 60000L) - TimeUnit.HOURS.toMinutes((long) hours));
        if (localCityTimezoneOffset < 0) {
          localId = String.format(Locale.getDefault(), "-%d", hours);
        } else {
          localId = String.format(Locale.getDefault(), "+%d", hours);
        }

        if (minutes > 0) {
          localId = String.format(Locale.getDefault(), "%s:%02d", localId, minutes);
        }
      }

      // The signed offset is wrapped first in utc_offset_format and then in city_timezone_format
      // to form the cityLabel.
      localTimezoneOffset = String.format(cityFormat, String.format(utcOffsetFormat, localId));
      localTimezone.copyOnWrite();
      timezone = (TimezoneItem) localTimezone.instance;
      localTimezoneOffset.getClass();
      timezone.fieldBits |= 16;
      timezone.cityLabel = localTimezoneOffset;
    }

    // The local entry is added first, so spinner position 0 is always the local timezone.
    this.timezones.add((TimezoneItem) localTimezone.build());
    this.timezones.addAll(this.pickerData.timezoneItems);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Only acts when a dialog exists; otherwise the window is left alone.
    if(getDialog() !=  null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // -1 is MATCH_PARENT, so the window fills the screen in both directions, and the transparent
      // background lets the layout draw its own surface.
      getDialog().getWindow().setLayout(-1, -1);
    }
  }
}
