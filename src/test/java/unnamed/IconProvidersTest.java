/*
 * Tests two icon lookups: YtIconProvider, whose choice of drawable depends on two stored
 * preferences and one served flag and which reports failed lookups to a Logger, and
 * DefaultIconProvider, which maps IconKey values to drawable ids or vector icons behind a
 * FeatureGate. The tests build their providers through ytIcons and check resource ids, the colours
 * that get drawn, and the LogEvents collected in events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.List;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing into a Bitmap produce real pixels, and colourOf needs those
 * pixels to compare colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconProvidersTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty and holds only that
     * test's events.
     */
    private final List<LogEvent> events = new ArrayList<>();
    private final Logger logger = new Logger() {
        @Override
        public void log(LogEvent event) {
            events.add(event);
        }
    };
    private Activity activity;

    @Before
    public void launch() throws Exception {
        activity = StartTest.launch();
    }

    /**
     * commit() writes both keys synchronously before the provider is built, so AppSettings sees
     * this call's values. The single served flag, keyed 45716700, carries newLookup.
     */
    private YtIconProvider ytIcons(boolean tinted, boolean black, boolean newLookup) {
        SharedPreferences preferences = activity.getSharedPreferences("icons", 0);
        preferences.edit().putBoolean("use_tinted_variant", tinted).putBoolean("use_black_variant", black).commit();
        return new YtIconProvider(new AppSettings(preferences), new ServedExperimentFlags(Map.of(45716700L, newLookup)), () -> logger);
    }

    /**
     * Draws over the whole 24 by 24 bitmap and returns the ARGB value of its centre pixel (12,
     * 12). The bounds must be set first, because a drawable with empty bounds draws nothing.
     */
    private static int colourOf(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 24, 24);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    @Test
    public void ytIconsLoadKnownIconsAndLogNullForTheRest() {
        YtIconProvider icons = ytIcons(false, false, false);
        Drawable bell = icons.getDrawable(activity, VectorIcon.s);
        Drawable tv = icons.getDrawable(activity, VectorIcon.kM);
        assertNotNull(bell);
        // The centre colours differ, so the two constants resolve to different drawables.
        assertNotEquals(colourOf(bell), colourOf(tv));
        assertTrue(events.isEmpty());

        // Both failures return null and do not throw. The events come in call order: index 0 is
        // the unregistered icon and index 1 is the missing resource id.
        assertNull(icons.getDrawable(activity, VectorIcon.MICROPHONE_ON));
        assertNull(icons.loadDrawable(activity, 0x7f7fffff, VectorIcon.s));
        assertEquals(2, events.size());
        assertEquals(235, events.get(0).eventId);
        assertEquals(0.1D, events.get(0).sampleRate, 0);
        assertEquals("Requested YTIcon: MICROPHONE_ON is not registered in MainYTIcons.kt", events.get(0).message);
        assertEquals(234, events.get(1).eventId);
        assertTrue(events.get(1).cause instanceof android.content.res.Resources.NotFoundException);
    }

    @Test
    public void ytIconVariantFollowsSettingsAndFlag() {
        // With the flag off, the tinted preference does not move the icon away from its legacy
        // drawable.
        YtIconProvider legacy = ytIcons(true, false, false);
        assertEquals(R.drawable.ic_drawer_notifications_inbox_normal, legacy.getResourceId(VectorIcon.s));
        // An icon with no legacy drawable comes from the experimental tables.
        assertEquals(R.drawable.yt_fill_experimental_audio_badge_vd_theme_24, legacy.getResourceId(VectorIcon.k));

        // With the flag on and tinted set, the experimental fill becomes the primary drawable and
        // the legacy drawable is kept as the alternate.
        YtIconProvider tinted = ytIcons(true, false, true);
        assertEquals(R.drawable.yt_fill_experimental_bell_vd_theme_24, tinted.getResourceId(VectorIcon.s));
        assertEquals(R.drawable.ic_drawer_notifications_inbox_normal, tinted.getAlternateResourceId(VectorIcon.s));

        // With the flag on and black set, the black variant is both the primary and the alternate,
        // and the alternate still loads.
        YtIconProvider black = ytIcons(false, true, true);
        assertEquals(R.drawable.yt_fill_experimental_bell_black_24, black.getResourceId(VectorIcon.s));
        assertEquals(R.drawable.yt_fill_experimental_bell_black_24, black.getAlternateResourceId(VectorIcon.s));
        assertNotNull(black.getAlternateDrawable(activity, VectorIcon.s));
    }

    @Test
    public void defaultIconsGiveDrawableIdsThatLoad() {
        // The gate is off here. Drawable ids come from the key alone, and a key with no drawable
        // gives 0.
        DefaultIconProvider icons = new DefaultIconProvider(() -> (FeatureGate) () -> false, ytIcons(false, false, false));
        assertEquals(R.drawable.quantum_ic_close_black_24, icons.getDrawableId(IconKey.CLOSE));
        assertEquals(R.drawable.yt_outline_video_camera_black_24, icons.getDrawableId(IconKey.VIDEO_CAMERA));
        assertNotNull(activity.getDrawable(icons.getDrawableId(IconKey.CLOSE)));
        // PERSON has a vector icon only.
        assertEquals(0, icons.getDrawableId(IconKey.PERSON));
    }

    @Test
    public void defaultVectorIconsFollowTheGateAsItWasAtConstruction() {
        // The one-element array lets the lambda see later writes, so the test can flip the gate
        // after construction.
        boolean[] gate = {true};
        DefaultIconProvider icons = new DefaultIconProvider(() -> (FeatureGate) () -> gate[0], ytIcons(false, false, false));
        assertEquals(VectorIcon.SETTINGS, icons.getVectorIcon(IconKey.SETTINGS_LIGHT));
        assertNull(icons.getVectorIcon(IconKey.CLOSE_LIGHT));
        // isNewIconsEnabled reads the gate when called, but getVectorIcon still answers as the
        // gate stood at construction.
        gate[0] = false;
        assertFalse(icons.isNewIconsEnabled());
        assertEquals(VectorIcon.SETTINGS, icons.getVectorIcon(IconKey.SETTINGS_LIGHT));

        // A provider built while the gate is off maps SETTINGS_LIGHT to no vector icon.
        DefaultIconProvider off = new DefaultIconProvider(() -> (FeatureGate) () -> gate[0], ytIcons(false, false, false));
        assertNull(off.getVectorIcon(IconKey.SETTINGS_LIGHT));
    }

    @Test
    public void defaultIconsLoadVectorIconsTintedWhite() {
        // The plain legacy drawable is not white, so the white comes from the tint that
        // loadDrawable applies. An unregistered icon still gives null.
        DefaultIconProvider icons = new DefaultIconProvider(() -> (FeatureGate) () -> true, ytIcons(false, false, false));
        assertEquals(Color.WHITE, colourOf(icons.loadDrawable(activity, VectorIcon.s)));
        assertNotEquals(Color.WHITE, colourOf(activity.getDrawable(R.drawable.ic_drawer_notifications_inbox_normal)));
        assertNull(icons.loadDrawable(activity, VectorIcon.MICROPHONE_ON));
    }
}
