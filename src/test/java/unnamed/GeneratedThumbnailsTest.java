/*
 * Robolectric tests for ThumbnailsFragment, which builds a prompt, chip clouds, a thumbnail
 * gallery and two preview pairs from a protobuf response that the fake generation service hands
 * out for a video id. Helpers build the nested lite messages by filling each builder's mutable
 * instance, and wrap pieces as extensions of DefaultMessage or InnertubeCommand. In this way
 * response produces an envelope whose header holds a ThumbnailResponse. Each test gives the
 * service responses for "video1" before acting, opens the fragment with an invoking navigation for
 * that id, and idles the main looper after clicks so posted work runs. The checks read
 * visibilities, texts found by walking views, the requests the service recorded and the thumbnail
 * the edit service stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratedThumbnailsTest {
    private HostActivity activity;
    private AppComponent app;

    /**
     * A fresh activity is launched before each test, and the app component is taken from its
     * MainApplication; that component holds the fake services the tests drive.
     */
    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite> T make(T defaultInstance, Consumer<T> fill) {
        GeneratedMessageLite.Builder builder = defaultInstance.createBuilder();
        builder.copyOnWrite();
        fill.accept((T) builder.instance);
        return (T) builder.build();
    }

    /**
     * Builds an empty DefaultMessage carrying a single extension value. button, option and cloud
     * all wrap their content this way so it can sit in generic message slots.
     */
    private static DefaultMessage holding(GeneratedMessageLite.GeneratedExtension extension, Object value) {
        return (DefaultMessage) ((GeneratedMessageLite.ExtendableBuilder) DefaultMessage.DEFAULT_INSTANCE.createBuilder())
                .setExtension(extension, value).build();
    }

    /**
     * The same extension wrapping, on InnertubeCommand, for the commands the fragment resolves.
     */
    private static InnertubeCommand command(GeneratedMessageLite.GeneratedExtension extension, Object value) {
        return (InnertubeCommand) ((GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder())
                .setExtension(extension, value).build();
    }

    private static DefaultMessage button(String text) {
        return holding(ChipCloudExtension.a, make(ChatItemProto.DEFAULT_INSTANCE, b -> {
            b.text = FormattedStrings.fromStrings(text);
            // The tracking params are the UTF-8 bytes of the button's own text.
            b.trackingParams = ByteString.copyFromUtf8(text);
        }));
    }

    /**
     * One gallery option, nested three levels: the option's image url, an edit command for
     * "video1" with the same url as params, and a selection command that wraps the edit command.
     * Confirming a selected option leads the edit service to store that url.
     */
    private static DefaultMessage option(String url) {
        EditThumbnailCommand edit = make(EditThumbnailCommand.DEFAULT_INSTANCE, e -> {
            e.target = "video1";
            e.params = url;
        });
        SelectionCommand selection = make(SelectionCommand.DEFAULT_INSTANCE,
                s -> s.command = command(EditThumbnailCommand.extension, edit));
        return holding(ThumbnailOptionRenderer.extension, make(ThumbnailOptionRenderer.DEFAULT_INSTANCE, o -> {
            o.image = make(Thumbnail.DEFAULT_INSTANCE, t -> t.url = url);
            o.selectCommand = command(SelectionCommand.extension, selection);
        }));
    }

    private static DefaultMessage cloud(String... chips) {
        return holding(ChipCloudBehavior.extension, make(ChipCloudBehavior.DEFAULT_INSTANCE, c -> {
            // Each repeated field is replaced by GeneratedMessageLite.mutableCopy before adding,
            // so the additions go to a list this message owns rather than to the default
            // instance's list.
            c.b = GeneratedMessageLite.mutableCopy(c.b);
            for (String chip : chips) {
                c.b.add(make(ChatItemProto.DEFAULT_INSTANCE, i -> i.text = FormattedStrings.fromStrings(chip)));
            }
        }));
    }

    /** A response of the thumbnails at the urls, for the prompt "A <first> on a <second>", each term from its cloud. */
    private static ResponseEnvelope response(String first, String[] firstCloud, String second, String[] secondCloud, String... urls) {
        ThumbnailPrompt prompt = make(ThumbnailPrompt.DEFAULT_INSTANCE, p -> {
            p.c = GeneratedMessageLite.mutableCopy(p.c);
            // Four terms. The fixed ones, "A" and "on a", get b = 1; the two marked "t" get 1 |
            // 2048 = 2049. These two are the terms termView reaches, at index 0 and 1.
            String[][] terms = {{"A", ""}, {first, "t"}, {"on a", ""}, {second, "t"}};
            for (String[] term : terms) {
                p.c.add(make(PromptTerm.DEFAULT_INSTANCE, t -> {
                    t.c = term[0];
                    t.b = term[1].isEmpty() ? 1 : 1 | 2048;
                }));
            }
        });
        ThumbnailResponse thumbnails = make(ThumbnailResponse.DEFAULT_INSTANCE, r -> {
            r.d = GeneratedMessageLite.mutableCopy(r.d);
            for (String url : urls) {
                r.d.add(option(url));
            }
            r.f = prompt;
            r.g = GeneratedMessageLite.mutableCopy(r.g);
            // The clouds are added in term order: the first belongs to the first marked term and
            // the second to the second. A request's chosen indexes are positions within these
            // clouds.
            r.g.add(cloud(firstCloud));
            r.g.add(cloud(secondCloud));
            r.h = button("Create");
            r.i = button("Randomize");
            r.j = button("Use thumbnail");
        });
        // The response travels as an extension inside the header's DefaultMessage, and the header
        // is field c of the envelope.
        ResponseHeader header = make(ResponseHeader.DEFAULT_INSTANCE, h -> h.b = holding(ThumbnailResponse.extension, thumbnails));
        return make(ResponseEnvelope.DEFAULT_INSTANCE, e -> e.c = header);
    }

    /**
     * The prompt reads "A cat on a beach", with clouds {cat, dog, owl} and {beach, moon} and two
     * gallery images.
     */
    private static ResponseEnvelope catOnBeach() {
        return response("cat", new String[] {"cat", "dog", "owl"}, "beach", new String[] {"beach", "moon"},
                "https://img/1.jpg", "https://img/2.jpg");
    }

    private ThumbnailsFragment open() {
        // The fragment reads its video id from a serialized InvokingParams command stored under
        // "invoking_navigation".
        InnertubeCommand navigation = command(InvokingParams.extension,
                make(InvokingParams.DEFAULT_INSTANCE, p -> p.d = "video1"));
        ThumbnailsFragment fragment = new ThumbnailsFragment();
        Bundle arguments = new Bundle();
        arguments.putByteArray("invoking_navigation", navigation.toByteArray());
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously. The idle that follows lets its first
        // request to the generation service complete before the test continues.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child is either a bare TextView or a term view, whose text sits in term_text.
            TextView text = child instanceof TextView ? (TextView) child : (TextView) child.findViewById(R.id.term_text);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View termView(ThumbnailsFragment fragment, int index) {
        // Index 0 is the term filled from the first cloud and index 1 the one from the second, as
        // the tests' texts show.
        return fragment.getPeer().thumbnailPromptModel.e.get(index);
    }

    private static void chooseChip(ThumbnailsFragment fragment, String name) {
        // The chips are the children of the chip container's first child. Clicking a term decides
        // which cloud is shown there.
        ViewGroup chips = (ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.chip_cloud_container)).getChildAt(0);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i)).getText().toString().equals(name)) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no chip has exactly that text.
        throw new AssertionError("No chip " + name);
    }

    @Test
    public void showsPromptChipsGalleryAndPreviewOfTheResponse() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        View view = open().getView();

        // "on a" is shown as two words, "on" and "a". The chips shown first are the first cloud's.
        assertEquals(List.of("A", "cat", "on", "a", "beach"), texts(view.findViewById(R.id.generate_thumbnails_text_container)));
        assertEquals(List.of("cat", "dog", "owl"),
                texts((ViewGroup) ((ViewGroup) view.findViewById(R.id.chip_cloud_container)).getChildAt(0)));
        RecyclerView gallery = view.findViewById(R.id.thumbnail_gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) gallery.l).b);
        // Before any choice, the alternate preview is shown while the main preview and the spinner
        // are INVISIBLE. Randomize is visible and create is hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.generate_thumbnails_preview_alt).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.generate_thumbnails_preview).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.generated_thumbnails_loading_spinner).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.randomize_phrase_button).getVisibility());
        assertEquals("Randomize", ((TextView) view.findViewById(R.id.randomize_phrase_button)).getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.create_thumbnails_button_container).getVisibility());
        assertEquals("video1", app.thumbnailGenerationService.requests.get(0).a);
    }

    @Test
    public void tappingAThumbnailCrossFadesThePreviews() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        View view = open().getView();
        RecyclerView gallery = view.findViewById(R.id.thumbnail_gallery);

        // Tapping the second thumbnail swaps both preview pairs: the main preview and the
        // alternate background become visible, and their counterparts INVISIBLE.
        gallery.getChildAt(1).performClick();
        idle();

        assertEquals(View.VISIBLE, view.findViewById(R.id.generate_thumbnails_preview).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.generate_thumbnails_preview_alt).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.generate_thumbnails_preview_background).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.generate_thumbnails_preview_background_alt).getVisibility());
    }

    @Test
    public void choosingATermSwapsTheButtonsAndCreateAsksWithTheChosenTerms() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        ThumbnailsFragment fragment = open();
        View view = fragment.getView();

        // Term 1 is clicked first, so the chip cloud shows the second cloud before "moon" is
        // chosen.
        termView(fragment, 1).performClick();
        chooseChip(fragment, "moon");

        assertEquals("moon", ((TextView) termView(fragment, 1).findViewById(R.id.term_text)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.create_thumbnails_button_container).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.randomize_phrase_button).getVisibility());

        // Create sends a new request, so a response is given for it beforehand; it is request 1
        // after the opening request 0.
        app.thumbnailGenerationService.give("video1", catOnBeach());
        view.findViewById(R.id.create_thumbnails_button).performClick();
        idle();

        // Traced: "cat" stays index 0 of {cat, dog, owl}, and "moon" is index 1 of {beach, moon},
        // giving [0, 1].
        assertEquals(List.of(0, 1), app.thumbnailGenerationService.requests.get(1).f);
    }

    @Test
    public void aNewResponseWithOtherChipsIsAskedWithItsOwnChips() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        app.thumbnailGenerationService.give("video1", response("fox", new String[] {"fox", "bee"}, "hill",
                new String[] {"sea", "hill"}, "https://img/3.jpg", "https://img/4.jpg"));
        ThumbnailsFragment fragment = open();
        // Randomize takes the second response, which replaces the prompt and clouds with fox/hill
        // ones.
        fragment.getView().findViewById(R.id.randomize_phrase_button).performClick();
        idle();

        termView(fragment, 0).performClick();
        chooseChip(fragment, "bee");
        app.thumbnailGenerationService.give("video1", catOnBeach());
        fragment.getView().findViewById(R.id.create_thumbnails_button).performClick();
        idle();

        // Request 2 uses the new response's clouds: "bee" is index 1 of {fox, bee}, and "hill"
        // stays index 1 of {sea, hill}, giving [1, 1].
        assertEquals(List.of(1, 1), app.thumbnailGenerationService.requests.get(2).f);
    }

    @Test
    public void confirmingShowsTheLoadingFrameAndSetsTheSelectedThumbnail() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        View view = open().getView();
        ((RecyclerView) view.findViewById(R.id.thumbnail_gallery)).getChildAt(1).performClick();
        idle();

        view.findViewById(R.id.generated_thumbnails_confirm_button).performClick();

        // The loading overlay shows as soon as confirm is clicked, before idling. The stored url
        // and the finishing activity only appear after the looper runs.
        assertEquals(View.VISIBLE, view.findViewById(R.id.loading_frame_overlay).getVisibility());
        idle();
        assertEquals("https://img/2.jpg", app.thumbnailEditService.thumbnails.get("video1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingWithNothingSelectedDoesNothing() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        View view = open().getView();

        view.findViewById(R.id.generated_thumbnails_confirm_button).performClick();

        // With no thumbnail tapped, confirm leaves the overlay GONE and stores nothing.
        assertEquals(View.GONE, view.findViewById(R.id.loading_frame_overlay).getVisibility());
        assertTrue(app.thumbnailEditService.thumbnails.isEmpty());
    }

    @Test
    public void anErrorShowsTheSnackbarAndRebuildsTheScreen() {
        app.thumbnailGenerationService.give("video1", catOnBeach());
        ThumbnailsFragment fragment = open();
        View view = fragment.getView();
        termView(fragment, 1).performClick();
        chooseChip(fragment, "moon");

        // No response is given for this create, so the service fails. A snackbar shows, the chosen
        // "moon" reverts to "beach", randomize returns, and the fragment stays.
        view.findViewById(R.id.create_thumbnails_button).performClick();
        idle();

        assertTrue(snackbarShown("No thumbnails generated for video1"));
        assertEquals("beach", ((TextView) termView(fragment, 1).findViewById(R.id.term_text)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.randomize_phrase_button).getVisibility());
        assertFalse(fragment.isRemoving());
    }

    @Test
    public void anErrorBeforeAnyResponseClosesTheScreen() {
        // Nothing is given at all, so the opening request fails, a snackbar shows and the fragment
        // is removed.
        ThumbnailsFragment fragment = open();

        assertTrue(snackbarShown("No thumbnails generated for video1"));
        assertFalse(fragment.isAdded());
    }

    private boolean snackbarShown(String text) {
        // Searches the whole window from the decor view, since the snackbar is not inside the
        // fragment's view.
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first walk that returns true at the first TextView whose text equals the given text
     * exactly.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
