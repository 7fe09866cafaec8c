/*
 * Robolectric tests for three section header presenters built by the activity component: a plain
 * section header, a section menu header in menu mode 1, and a section title menu header in menu
 * mode 0. The static helpers build protobuf messages by hand, setting a presence bit beside each
 * optional field they fill. Every menu item and button carries a command that shows an alert
 * dialog with a known text, so a tap is checked by reading that dialog's message. Each test
 * presents a message, puts the presenter's view in the activity, and checks texts, visibility,
 * sizes in dp and sp turned into pixels, colors, and the menus and buttons the view holds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SectionHeadersTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    // Messages, built with the app's message classes.

    static InnertubeCommand dialogCommand(String message) {
        // Nests the message renderer in a holder, the holder in a show-dialog command, and sets
        // that as an extension on an empty command, so the extension is all the command carries.
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.setMessageText(FormattedStrings.fromStrings(message));
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = dialog.build();
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        command.setExtension(ShowDialogCommand.extension, show.build());
        return (InnertubeCommand) command.build();
    }

    /** The message of the dialog that a command showed last. */
    static String lastCommandMessage() {
        // Idles first so that the dialog posted by the command is showing, then reads the message
        // of the latest alert dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A menu of items, each running a dialog command of its own text. */
    static MenuRenderer menu(String title, String... items) {
        GeneratedMessageLite.Builder builder = MenuRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        MenuRenderer menu = (MenuRenderer) builder.instance;
        // A null title leaves its presence bit clear; the tests show that the header's own title
        // then heads the menu dialog.
        if (title != null) {
            menu.title = title;
            menu.bitField0_ |= 2;
        }
        // Items keep the order given, which is the order of the menu dialog's entries.
        menu.items = menu.items.mutableCopyWithCapacity(10);
        for (String text : items) {
            GeneratedMessageLite.Builder item = MenuItemRenderer.DEFAULT_INSTANCE.createBuilder();
            item.copyOnWrite();
            ((MenuItemRenderer) item.instance).text = FormattedStrings.fromStrings(text);
            ((MenuItemRenderer) item.instance).command = dialogCommand(text);
            ((MenuItemRenderer) item.instance).bitField0_ = 3;
            menu.items.add(item.build());
        }
        return (MenuRenderer) builder.build();
    }

    /**
     * Wraps a menu and marks the wrapper's menu field as present.
     */
    static MenuRendererWrapper wrap(MenuRenderer menu) {
        GeneratedMessageLite.Builder builder = MenuRendererWrapper.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((MenuRendererWrapper) builder.instance).menuRenderer = menu;
        ((MenuRendererWrapper) builder.instance).bitField0_ = 1;
        return (MenuRendererWrapper) builder.build();
    }

    /**
     * Title and subtitle are optional and only set their bits when given; the style is always
     * written, even 0.
     */
    private static SectionHeaderRenderer header(String title, String subtitle, int style) {
        GeneratedMessageLite.Builder builder = SectionHeaderRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SectionHeaderRenderer header = (SectionHeaderRenderer) builder.instance;
        if (title != null) {
            header.title = FormattedStrings.fromStrings(title);
            header.bitField0_ |= 1;
        }
        if (subtitle != null) {
            header.subtitle = FormattedStrings.fromStrings(subtitle);
            header.bitField0_ |= 4;
        }
        header.style = style;
        header.bitField0_ |= 2;
        return (SectionHeaderRenderer) builder.build();
    }

    /** A button with a text; a null text makes a wrapper without its button (bit 1 clear). */
    private static ButtonHolder button(String text) {
        GeneratedMessageLite.Builder wrapper = ButtonHolder.DEFAULT_INSTANCE.createBuilder();
        if (text != null) {
            GeneratedMessageLite.Builder button = ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
            button.copyOnWrite();
            ((ButtonRenderer) button.instance).text = FormattedStrings.fromStrings(text);
            ((ButtonRenderer) button.instance).command = dialogCommand(text + " tapped");
            ((ButtonRenderer) button.instance).presenceBits = 0x2080;
            wrapper.copyOnWrite();
            ((ButtonHolder) wrapper.instance).buttonRenderer = (ButtonRenderer) button.build();
            ((ButtonHolder) wrapper.instance).presenceBits = 1;
        }
        return (ButtonHolder) wrapper.build();
    }

    /**
     * The title is always set and the menu is optional; buttons are added in the order given,
     * including wrappers that hold no button.
     */
    private static SectionMenuHeaderRenderer menuHeader(String title, MenuRenderer menu, ButtonHolder... buttons) {
        GeneratedMessageLite.Builder builder = SectionMenuHeaderRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SectionMenuHeaderRenderer header = (SectionMenuHeaderRenderer) builder.instance;
        header.title = FormattedStrings.fromStrings(title);
        header.bitField0_ |= 1;
        if (menu != null) {
            header.menu = wrap(menu);
            header.bitField0_ |= 16;
        }
        header.buttons = header.buttons.mutableCopyWithCapacity(10);
        for (ButtonHolder button : buttons) {
            header.buttons.add(button);
        }
        return (SectionMenuHeaderRenderer) builder.build();
    }

    /**
     * Either field may be null; only the fields given are set and marked present.
     */
    private static SectionTitleMenuHeaderRenderer titleMenuHeader(String title, MenuRenderer menu) {
        GeneratedMessageLite.Builder builder = SectionTitleMenuHeaderRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SectionTitleMenuHeaderRenderer header = (SectionTitleMenuHeaderRenderer) builder.instance;
        if (title != null) {
            header.title = FormattedStrings.fromStrings(title);
            header.bitField0_ |= 1;
        }
        if (menu != null) {
            header.menu = wrap(menu);
            header.bitField0_ |= 2;
        }
        return (SectionTitleMenuHeaderRenderer) builder.build();
    }

    /**
     * Rounds dp times density to whole pixels: at density 1.5, 48 dp is 72 px and 6 dp is 9 px.
     */
    private int px(float dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns an unrounded float, so the text size checks compare with a small tolerance.
     */
    private float sp(float sp) {
        return sp * activity.getResources().getDisplayMetrics().scaledDensity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the menu openers in the sub-menu container, which is 0 or 1 in these tests.
     */
    private static int menuChildren(View root) {
        return ((ViewGroup) root.findViewById(R.id.sub_menu_container)).getChildCount();
    }

    // Section header.

    private View presentHeader(SectionHeaderRenderer header, PresentContext context) {
        // The message is presented before the view goes into the activity, and that same view is
        // returned for the checks.
        SectionHeaderPresenter presenter = activity.activityComponent.sectionHeaderPresenter();
        presenter.present(context, header);
        activity.setContentView(presenter.getView());
        return presenter.getView();
    }

    @Test
    public void aSectionHeaderShowsItsTitleAndSubtitleInTheHost() {
        View view = presentHeader(header("Recent uploads", "From your subscriptions", 0), new PresentContext());

        // Confirms the view went into the activity window through setContentView.
        assertTrue(view.isAttachedToWindow());
        assertEquals("Recent uploads", text(view, R.id.title));
        assertEquals("From your subscriptions", text(view, R.id.subtitle));
        assertEquals(View.VISIBLE, view.findViewById(R.id.subtitle).getVisibility());
        // Style 0 gives 48 dp minimum height, 12 dp top padding and 6 dp bottom padding.
        assertEquals(px(48), view.getMinimumHeight());
        assertEquals(px(12), view.getPaddingTop());
        assertEquals(px(6), view.getPaddingBottom());
        // The separator sits in the foreground along the bottom edge, across the full width.
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, view.getForegroundGravity());
    }

    @Test
    public void anUnsetSubtitleIsHidden() {
        View view = presentHeader(header("Recent uploads", null, 1), new PresentContext());
        assertEquals(View.VISIBLE, view.findViewById(R.id.title).getVisibility());
        // A missing subtitle is GONE, so it keeps no space, while the title stays visible.
        assertEquals(View.GONE, view.findViewById(R.id.subtitle).getVisibility());
    }

    /** Min height, top padding and bottom padding (dp) of each style. */
    @Test
    public void eachStyleHasItsOwnHeightAndPadding() {
        // Each row is style, minimum height, top padding and bottom padding in dp. Styles 0, 1, 5
        // and 14 and the unlisted 99 share 48/12/6, and style 8 keeps that height but has only 4
        // dp on top.
        int[][] expected = {
                {1, 48, 12, 6}, {2, 40, 8, 2}, {3, 44, 10, 3}, {4, 52, 14, 5}, {5, 48, 12, 6}, {6, 56, 16, 7},
                {8, 48, 4, 6}, {11, 60, 18, 9}, {14, 48, 12, 6}, {0, 48, 12, 6}, {99, 48, 12, 6}};
        for (int[] style : expected) {
            View view = presentHeader(header("Title", "Subtitle", style[0]), new PresentContext());
            // The message names the style, so a failing row is easy to find.
            assertArrayEquals("style " + style[0], new int[] {px(style[1]), px(style[2]), px(style[3])},
                    new int[] {view.getMinimumHeight(), view.getPaddingTop(), view.getPaddingBottom()});
        }
    }

    @Test
    public void eachStyleHasItsOwnTypography() {
        View view = presentHeader(header("T", "S", 1), new PresentContext());
        TextView title = view.findViewById(R.id.title);
        TextView subtitle = view.findViewById(R.id.subtitle);
        // Style 1 sets the title to 15 sp and the subtitle to 12 sp.
        assertEquals(sp(15), title.getTextSize(), 0.01f);
        assertEquals(sp(12), subtitle.getTextSize(), 0.01f);

        view = presentHeader(header("T", "S", 2), new PresentContext());
        assertEquals(sp(14), ((TextView) view.findViewById(R.id.title)).getTextSize(), 0.01f);

        view = presentHeader(header("T", "S", 4), new PresentContext());
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        assertEquals(sp(16), title.getTextSize(), 0.01f);
        assertEquals(sp(14), subtitle.getTextSize(), 0.01f);
        // Colors are compared as ARGB ints from getCurrentTextColor.
        assertEquals(0xFF606060, subtitle.getCurrentTextColor());

        view = presentHeader(header("T", "S", 6), new PresentContext());
        title = view.findViewById(R.id.title);
        assertEquals(sp(13), title.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(0xFF606060, title.getCurrentTextColor());

        view = presentHeader(header("T", "S", 8), new PresentContext());
        title = view.findViewById(R.id.title);
        assertEquals(sp(18), title.getTextSize(), 0.01f);
        assertEquals(0xFF0F0F0F, title.getCurrentTextColor());

        view = presentHeader(header("T", "S", 14), new PresentContext());
        title = view.findViewById(R.id.title);
        // Style 14 is checked against px(22) with a 0.5 tolerance because px rounds to whole
        // pixels.
        assertEquals(px(22), title.getTextSize(), 0.5f);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(0xFF0F0F0F, title.getCurrentTextColor());
    }

    @Test
    public void style13MakesTheCurrentTypefaceBold() {
        // Style 13 has the same 22-unit title size as style 14.
        View view = presentHeader(header("T", "S", 13), new PresentContext());
        TextView title = view.findViewById(R.id.title);
        assertEquals(px(22), title.getTextSize(), 0.5f);
        // The bold check masks the typeface style, so it passes whether or not italic is also set.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
    }

    @Test
    public void style10LimitsTheTextWidthOnlyInTheConstraintLayout() {
        View view = presentHeader(header("Playlist", "12 videos", 10), new PresentContext());
        // Without the flag the title width stays WRAP_CONTENT even for style 10.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.findViewById(R.id.title).getLayoutParams().width);

        // With this flag served before presenting, the header uses the
        // item_section_header_container layout, which the id check confirms.
        app.servedFlags.put(LayoutExperimentFlags.CONSTRAINT_SECTION_HEADER, true);
        view = presentHeader(header("Playlist", "12 videos", 10), new PresentContext());
        assertEquals(R.id.item_section_header_container, view.getId());
        // The width limit is 400 dp minus 16 dp on each side, each rounded on its own: at density
        // 1 that is 400 − 32 = 368 px for both title and subtitle.
        int limit = px(400) - 2 * px(16);
        assertEquals(limit, view.findViewById(R.id.title).getLayoutParams().width);
        assertEquals(limit, view.findViewById(R.id.subtitle).getLayoutParams().width);
        assertEquals(px(22), ((TextView) view.findViewById(R.id.title)).getTextSize(), 0.5f);
        assertEquals(Typeface.BOLD, ((TextView) view.findViewById(R.id.title)).getTypeface().getStyle() & Typeface.BOLD);
    }

    @Test
    public void style8DropsTheSeparatorAndStyle11PutsItOnTopOfTheAdditiveBackground() {
        // Each present gets its own context because style 11 writes an override into it.
        PresentContext context = new PresentContext();
        View view = presentHeader(header("T", null, 8), context);
        // Style 8 leaves no foreground, so no separator line is drawn.
        assertNull(view.getForeground());

        context = new PresentContext();
        view = presentHeader(header("T", null, 11), context);
        // Style 11 moves the separator to the top, sets a translucent background color and records
        // TOP in the context under lineSeparatorGravityOverride.
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, view.getForegroundGravity());
        assertEquals(0x0D000000, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(Gravity.TOP, context.get("lineSeparatorGravityOverride"));

        view = presentHeader(header("T", null, 1), new PresentContext());
        // Style 1 has a fully transparent ColorDrawable background and keeps the separator at the
        // bottom.
        assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, view.getForegroundGravity());
    }

    // Section menu header (menu mode 1).

    private SectionMenuHeaderPresenter menuHeaderPresenter(int mode) {
        // The mode chooses the header type: 1 takes section menu headers and 0 section title menu
        // headers. The view goes into the activity before anything is presented.
        SectionMenuHeaderPresenter presenter = activity.activityComponent.sectionMenuHeaderPresenter(mode);
        activity.setContentView(presenter.getView());
        return presenter;
    }

    @Test
    public void aSectionMenuHeaderShowsItsTitleMenuAndButtonsAndTheirTapsRun() {
        SectionMenuHeaderPresenter presenter = menuHeaderPresenter(1);
        // A title-less menu with two items and one button.
        presenter.present(new PresentContext(), menuHeader("Watch later", menu(null, "Sort", "Remove watched"), button("Play all")));
        View view = presenter.getView();

        assertTrue(view.isAttachedToWindow());
        assertEquals("Watch later", text(view, R.id.title));
        ViewGroup buttons = view.findViewById(R.id.buttons_view);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(1, buttons.getChildCount());
        assertEquals("Play all", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        // The button's tap runs its own command, which shows "Play all tapped".
        assertEquals("Play all tapped", lastCommandMessage());

        ViewGroup menuHolder = view.findViewById(R.id.sub_menu_container);
        // The menu appears as a single opener in the sub-menu container.
        assertEquals(1, menuHolder.getChildCount());
        menuHolder.getChildAt(0).performClick();
        ShadowAlertDialog menuDialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // With no title of its own, the menu dialog takes the header title.
        assertEquals("Watch later", menuDialog.getTitle().toString());
        assertEquals("Remove watched", menuDialog.getItems()[1].toString());
        // Clicking entry 1 runs that item's command, so its text comes back as the dialog message.
        menuDialog.clickOnItem(1);
        assertEquals("Remove watched", lastCommandMessage());
    }

    @Test
    public void aMenuTitleOfItsOwnIsKept() {
        SectionMenuHeaderPresenter presenter = menuHeaderPresenter(1);
        presenter.present(new PresentContext(), menuHeader("Watch later", menu("Sort by", "Newest")));
        ((ViewGroup) presenter.getView().findViewById(R.id.sub_menu_container)).getChildAt(0).performClick();
        // A menu title of its own heads the dialog and also becomes the opener's content
        // description.
        assertEquals("Sort by", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Sort by", ((ViewGroup) presenter.getView().findViewById(R.id.sub_menu_container)).getChildAt(0).getContentDescription());
    }

    @Test
    public void anUnsetMenuShowsNoneAndEachPresentShowsOneMenuAndTheNewButtons() {
        SectionMenuHeaderPresenter presenter = menuHeaderPresenter(1);
        View view = presenter.getView();
        // A second present on the same presenter replaces the first one's content rather than
        // adding to it.
        presenter.present(new PresentContext(), menuHeader("A", menu(null, "x"), button("One"), button("Two")));
        presenter.present(new PresentContext(), menuHeader("B", menu(null, "y"), button(null), button("Three")));
        // Still one opener after two presents, so the earlier menu was cleared.
        assertEquals(1, menuChildren(view));
        ViewGroup buttons = view.findViewById(R.id.buttons_view);
        // Buttons from the first present are removed and the empty wrapper adds nothing, so only
        // "Three" remains.
        assertEquals(1, buttons.getChildCount());
        assertEquals("Three", ((TextView) buttons.getChildAt(0)).getText().toString());

        // With no menu and no buttons, the container is empty and the buttons view is GONE, while
        // the title still updates.
        presenter.present(new PresentContext(), menuHeader("C", null));
        assertEquals(0, menuChildren(view));
        assertEquals(View.GONE, buttons.getVisibility());
        assertEquals("C", text(view, R.id.title));
    }

    // Section title menu header (menu mode 0).

    @Test
    public void aSectionTitleMenuHeaderShowsItsTitleSpacerAndMenu() {
        SectionMenuHeaderPresenter presenter = menuHeaderPresenter(0);
        PresentContext context = new PresentContext();
        // The background color set in the context becomes the header view's background.
        PresentContextStyles.setBackgroundColor(context, 0xFF00FF00);
        presenter.present(context, titleMenuHeader("Library", menu(null, "Settings")));
        View view = presenter.getView();

        assertTrue(view.isAttachedToWindow());
        TextView title = view.findViewById(R.id.title);
        assertEquals("Library", title.getText().toString());
        // This header sets its title at 16 sp.
        assertEquals(sp(16), title.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, view.findViewById(R.id.spacing).getVisibility());
        assertEquals(0xFF00FF00, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(1, menuChildren(view));
        ((ViewGroup) view.findViewById(R.id.sub_menu_container)).getChildAt(0).performClick();
        ShadowAlertDialog menuDialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        menuDialog.clickOnItem(0);
        assertEquals("Settings", lastCommandMessage());
    }

    @Test
    public void withoutATitleTheTitleAndSpacerHideAndUnbindHidesTheSpacer() {
        SectionMenuHeaderPresenter presenter = menuHeaderPresenter(0);
        View view = presenter.getView();
        // A null title hides both the title and the spacer, and the menu still shows.
        presenter.present(new PresentContext(), titleMenuHeader(null, menu(null, "Settings")));
        assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.spacing).getVisibility());
        assertEquals(1, menuChildren(view));

        // A title brings the spacer back, and a null menu clears the opener left from the previous
        // present.
        presenter.present(new PresentContext(), titleMenuHeader("Library", null));
        assertEquals(View.VISIBLE, view.findViewById(R.id.spacing).getVisibility());
        assertEquals(0, menuChildren(view));
        // Unbinding hides the spacer but leaves the title visible.
        presenter.unbind(new ItemUnbindContext());
        assertEquals(View.GONE, view.findViewById(R.id.spacing).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.title).getVisibility());
    }
}
