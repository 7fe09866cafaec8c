/*
 * Resolves an IconKey to an Android drawable resource id and, when the feature gate is enabled at
 * construction, to a VectorIcon as well, then loads and tints vector drawables on request. The
 * constructor fills both EnumMaps once, and the lookup methods only read them afterwards. The gate
 * is consulted twice: once in the constructor to decide whether the vector table is filled, and
 * again on every isNewIconsEnabled call. If the gate's answer changes after construction,
 * isNewIconsEnabled can report true while getVectorIcon still returns null, or the reverse.
 * loadDrawable is independent of both maps and works from any VectorIcon a caller passes in.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.landadex.extension.youtube.patches.general.GeneralPatch;

import java.util.EnumMap;

public final class DefaultIconProvider implements IconProvider {
    /**
     * Supplier of the FeatureGate. Its result is cast on each use, so it must yield a FeatureGate
     * or a ClassCastException follows.
     */
    private final LazyProvider featureGates;
    /**
     * Used only by loadDrawable to turn a VectorIcon into a Drawable.
     */
    private final DrawableLoader drawableLoader;
    /**
     * Raw EnumMap from IconKey to Integer resource id. Because the map is untyped, values come
     * back as Object and getDrawableId must cast them. It is assigned only in the constructor.
     */
    private volatile EnumMap drawableIds;
    /**
     * Raw EnumMap from IconKey to VectorIcon. It stays empty when the gate was off at
     * construction, so getVectorIcon then returns null for every key.
     */
    private volatile EnumMap vectorIcons;

    /**
     * Builds the full id table unconditionally, then the vector table only if the gate is on.
     * Later changes to either table require editing this constructor, since no setters exist.
     */
    public DefaultIconProvider(LazyProvider featureGates, DrawableLoader drawableLoader) {
        this.featureGates = featureGates;
        this.drawableLoader = drawableLoader;

        // Several keys deliberately share one resource id, for example SHARE_ARROW and
        // SHARE_ARROW_LIGHT, or CHAT_BUBBLE and CHAT_BUBBLE_LIGHT. Removing one entry therefore
        // does not affect the other key.
        this.drawableIds = new EnumMap(IconKey.class);
        this.drawableIds.put(IconKey.MICROPHONE_ON, R.drawable.yt_outline_mic_white_24);
        this.drawableIds.put(IconKey.MICROPHONE_OFF, R.drawable.yt_outline_mic_off_white_24);
        this.drawableIds.put(IconKey.SHARE_ARROW, R.drawable.yt_outline_share_white_24);
        this.drawableIds.put(IconKey.SHARE_ARROW_LIGHT, R.drawable.yt_outline_share_white_24);
        this.drawableIds.put(IconKey.VIDEO_CAMERA_DISABLED, R.drawable.yt_outline_video_camera_off_black_24);
        // The stored id is whatever GeneralPatch.getCreateButtonDrawableId returns for the default
        // camera id. That call runs once per instance, so a different answer it would give later
        // is not picked up by getDrawableId.
        this.drawableIds.put(IconKey.VIDEO_CAMERA, GeneralPatch.getCreateButtonDrawableId(R.drawable.yt_outline_video_camera_black_24));
        this.drawableIds.put(IconKey.CLOSE, R.drawable.quantum_ic_close_black_24);
        this.drawableIds.put(IconKey.MOBILE_LANDSCAPE, R.drawable.yt_outline_live_mobile_landscape_orientation_black_24);
        this.drawableIds.put(IconKey.MOBILE_PORTRAIT, R.drawable.yt_outline_mobile_white_24);
        this.drawableIds.put(IconKey.CREATOR_METADATA_BASIC, R.drawable.yt_outline_pencil_white_24);
        this.drawableIds.put(IconKey.STICKER, R.drawable.yt_outline_youtube_shorts_sticker_black_24);

        // A later put for the same key would silently overwrite an earlier one, so each key should
        // appear once here.
        this.drawableIds.put(IconKey.CLOSE_LIGHT, R.drawable.quantum_ic_close_white_24);
        this.drawableIds.put(IconKey.LINK, R.drawable.quantum_ic_link_white_24);
        this.drawableIds.put(IconKey.PUBLIC, R.drawable.quantum_ic_public_white_24);

        this.drawableIds.put(IconKey.PHOTO_CAMERA_LIGHT, R.drawable.quantum_ic_photo_camera_white_24);
        this.drawableIds.put(IconKey.CALENDAR, R.drawable.yt_outline_calendar_white_24); 
        this.drawableIds.put(IconKey.PHOTO_CAMERA, R.drawable.quantum_ic_photo_camera_white_24);

        this.drawableIds.put(IconKey.CHAT_BUBBLE, R.drawable.ic_chat_on_white_24dp);
        this.drawableIds.put(IconKey.CHAT_BUBBLE_OFF, R.drawable.ic_chat_off_white_24dp);
        this.drawableIds.put(IconKey.VOICE_CHAT, R.drawable.quantum_ic_voice_chat_white_24);

        this.drawableIds.put(IconKey.SETTINGS_LIGHT, R.drawable.yt_outline_gear_vd_theme_24);
        this.drawableIds.put(IconKey.SETTINGS, R.drawable.yt_outline_gear_vd_theme_24);

        this.drawableIds.put(IconKey.KIDS_BLOCK_LIGHT, R.drawable.quantum_ic_block_white_24);
        this.drawableIds.put(IconKey.CREATOR_METADATA_MONETIZATION, R.drawable.quantum_ic_attach_money_white_24);
        this.drawableIds.put(IconKey.CHEVRON_UP, R.drawable.yt_outline_chevron_up_white_24);
        this.drawableIds.put(IconKey.CREATOR_METADATA_MONETIZATION_OFF, R.drawable.quantum_ic_money_off_white_24);

        this.drawableIds.put(IconKey.VIDEO_CAMERA_SWITCH_LIGHT, R.drawable.ic_switch_camera_white_24dp);
        this.drawableIds.put(IconKey.FILTER_EFFECT_LIGHT, R.drawable.ic_filters);
        this.drawableIds.put(IconKey.TRAILER, R.drawable.yt_outline_youtube_originals_white_24);
        this.drawableIds.put(IconKey.FILTER_PHOTO, R.drawable.yt_outline_filter_photo_white_24);
        this.drawableIds.put(IconKey.FLASH_ON, R.drawable.yt_fill_flash_on_vd_theme_24);
        this.drawableIds.put(IconKey.FLASH_OFF, R.drawable.yt_outline_flash_off_white_24);

        this.drawableIds.put(IconKey.MORE_HORIZ_LIGHT, R.drawable.quantum_ic_more_vert_white_24);
        this.drawableIds.put(IconKey.MORE_VERT, R.drawable.quantum_ic_more_vert_white_24);
        this.drawableIds.put(IconKey.OUTLINE_OVERFLOW_VERTICAL, R.drawable.yt_outline_overflow_vertical_black_24);
        this.drawableIds.put(IconKey.MESSAGE_BUBBLE_GEAR, R.drawable.yt_outline_message_bubble_gear_black_24);
        this.drawableIds.put(IconKey.TARGET, R.drawable.yt_outline_target_black_24);
        this.drawableIds.put(IconKey.TARGET_ADD, R.drawable.yt_outline_target_add_black_24);
        this.drawableIds.put(IconKey.CHAT_BUBBLE_LIGHT, R.drawable.ic_chat_on_white_24dp);
        this.drawableIds.put(IconKey.SPONSORS_ONLY_LIVE_CHAT_MODE_ON, R.drawable.ic_memberships_white_24);
        this.drawableIds.put(IconKey.SPONSORS_ONLY_LIVE_CHAT_MODE_OFF, R.drawable.ic_memberships_white_24);
        this.drawableIds.put(IconKey.CHAT_OFF, R.drawable.ic_chat_off_white_24dp);
        this.drawableIds.put(IconKey.CHAT, R.drawable.quantum_ic_chat_white_24);
        this.drawableIds.put(IconKey.CHAT_SPONSORED, R.drawable.ic_sponsorsmode_enabled_24);
        this.drawableIds.put(IconKey.ADD, R.drawable.yt_outline_add_black_24);
        this.drawableIds.put(IconKey.PLACE, R.drawable.quantum_ic_place_white_24);
        this.drawableIds.put(IconKey.EVENT_LIGHT, R.drawable.quantum_ic_event_white_24);
        this.drawableIds.put(IconKey.UPLOAD, R.drawable.quantum_ic_file_upload_white_24);
        this.drawableIds.put(IconKey.BACK, R.drawable.quantum_ic_arrow_back_black_24);
        this.drawableIds.put(IconKey.BACK_LIGHT, R.drawable.quantum_ic_arrow_back_white_24);
        this.drawableIds.put(IconKey.DELETE_LIGHT, R.drawable.quantum_ic_delete_white_24);

        this.drawableIds.put(IconKey.VOLUME_UP, R.drawable.quantum_ic_volume_up_white_24);
        this.drawableIds.put(IconKey.SPEAKER_NOTES, R.drawable.quantum_ic_speaker_notes_white_24);
        this.drawableIds.put(IconKey.SCREEN_ROTATION, R.drawable.quantum_ic_screen_rotation_white_24);
        this.drawableIds.put(IconKey.MOBILE_SCREEN_SHARE, R.drawable.quantum_ic_mobile_screen_share_white_24);
        this.drawableIds.put(IconKey.HELP_OUTLINE, R.drawable.quantum_ic_help_outline_grey600_24);
        this.drawableIds.put(IconKey.ARROW_FLIP, R.drawable.yt_outline_arrow_flip_white_24);
        this.drawableIds.put(IconKey.PERSON_ADD, R.drawable.yt_outline_person_add_white_24);
        this.drawableIds.put(IconKey.PERSON_MINUS, R.drawable.yt_outline_person_minus_white_24);
        this.drawableIds.put(IconKey.BAR_CIRCLE, R.drawable.yt_outline_bar_circle_white_24);
        this.drawableIds.put(IconKey.BAG, R.drawable.yt_fill_bag_vd_theme_24);
        this.drawableIds.put(IconKey.OUTLINE_BAG, R.drawable.yt_outline_bag_black_24);
        this.drawableIds.put(IconKey.ADD_CIRCLE_OUTLINE, R.drawable.yt_outline_add_circle_black_24);
        this.drawableIds.put(IconKey.OUTLINE_ADJUST, R.drawable.yt_outline_adjust_black_24);
        this.drawableIds.put(IconKey.PERSON_SETTING, R.drawable.yt_outline_person_setting_white_24);

        this.drawableIds.put(IconKey.SPARKLE, R.drawable.yt_outline_sparkle_white_24);
        this.drawableIds.put(IconKey.SPARKLE_FILLED, R.drawable.yt_fill_sparkle_white_24);
        this.drawableIds.put(IconKey.MAGIC_WAND, R.drawable.yt_outline_magic_wand_white_24);
        this.drawableIds.put(IconKey.MAGIC_WAND_FILLED, R.drawable.yt_fill_magic_wand_white_24);

        this.drawableIds.put(IconKey.YOUTUBE_SHORTS_OUTLINE_24, R.drawable.yt_outline_youtube_shorts_white_24);
        this.drawableIds.put(IconKey.GREEN_SCREEN_OFF, R.drawable.ic_green_screen_off);
        this.drawableIds.put(IconKey.RUBY, R.drawable.yt_outline_ruby_black_24);

        this.drawableIds.put(IconKey.BRIGHTNESS, R.drawable.yt_outline_brightness_vd_theme_24);
        this.drawableIds.put(IconKey.BRIGHTNESS_FILLED, R.drawable.yt_fill_brightness_vd_theme_24);
        this.drawableIds.put(IconKey.MESSAGE_BUBBLE_OVERLAP, R.drawable.yt_outline_message_bubble_overlap_white_24);
        this.drawableIds.put(IconKey.PLAYABLES_LOGO, R.drawable.yt_outline_experimental_playables_vd_theme_24);

        // Vector mappings are decided once, from the gate's state at this moment.
        this.vectorIcons = new EnumMap(IconKey.class);
        if (((FeatureGate) this.featureGates.get()).isEnabled()) {
            this.vectorIcons.put(IconKey.MICROPHONE_ON, VectorIcon.MICROPHONE_ON);
            this.vectorIcons.put(IconKey.MICROPHONE_OFF, VectorIcon.MICROPHONE_OFF);
            this.vectorIcons.put(IconKey.SHARE_ARROW, VectorIcon.SHARE_ARROW);
            this.vectorIcons.put(IconKey.SHARE_ARROW_LIGHT, VectorIcon.SHARE_ARROW);
            this.vectorIcons.put(IconKey.VIDEO_CAMERA_DISABLED, VectorIcon.VIDEO_CAMERA_DISABLED);
            this.vectorIcons.put(IconKey.VIDEO_CAMERA, VectorIcon.VIDEO_CAMERA);
            this.vectorIcons.put(IconKey.CLOSE, VectorIcon.CLOSE);
            this.vectorIcons.put(IconKey.MOBILE_LANDSCAPE, VectorIcon.MOBILE_LANDSCAPE);
            this.vectorIcons.put(IconKey.MOBILE_PORTRAIT, VectorIcon.MOBILE_PORTRAIT);
            this.vectorIcons.put(IconKey.CREATOR_METADATA_BASIC, VectorIcon.CREATOR_METADATA_BASIC);
            this.vectorIcons.put(IconKey.CALENDAR, VectorIcon.CALENDAR);
            this.vectorIcons.put(IconKey.MAGIC_WAND, VectorIcon.MAGIC_WAND);
            this.vectorIcons.put(IconKey.MAGIC_WAND_FILLED, VectorIcon.MAGIC_WAND_FILLED);
            this.vectorIcons.put(IconKey.BRIGHTNESS, VectorIcon.BRIGHTNESS);
            this.vectorIcons.put(IconKey.BRIGHTNESS_FILLED, VectorIcon.BRIGHTNESS_FILLED);
            this.vectorIcons.put(IconKey.ARROW_FLIP, VectorIcon.ARROW_FLIP);
            this.vectorIcons.put(IconKey.CHEVRON_UP, VectorIcon.CHEVRON_UP);
            this.vectorIcons.put(IconKey.TRAILER, VectorIcon.TRAILER);
            this.vectorIcons.put(IconKey.GREEN_SCREEN_OFF, VectorIcon.GREEN_SCREEN_OFF);
            this.vectorIcons.put(IconKey.SCREEN_ROTATION, VectorIcon.SCREEN_ROTATION);
            // PERSON, LIKE and PURCHASE_SUPER_CHAT have vector entries but no drawable id entry,
            // so getDrawableId returns 0 for them even when a vector icon exists.
            this.vectorIcons.put(IconKey.PERSON, VectorIcon.PERSON);
            this.vectorIcons.put(IconKey.LIKE, VectorIcon.LIKE);
            this.vectorIcons.put(IconKey.SPARKLE, VectorIcon.SPARKLE);
            this.vectorIcons.put(IconKey.SPARKLE_FILLED, VectorIcon.SPARKLE_FILLED);
            this.vectorIcons.put(IconKey.STICKER, VectorIcon.STICKER);
            this.vectorIcons.put(IconKey.ADD, VectorIcon.ADD);
            this.vectorIcons.put(IconKey.EVENT_LIGHT, VectorIcon.EVENT_LIGHT);
            this.vectorIcons.put(IconKey.MESSAGE_BUBBLE_GEAR, VectorIcon.MESSAGE_BUBBLE_GEAR);
            this.vectorIcons.put(IconKey.PERSON_ADD, VectorIcon.PERSON_ADD);
            this.vectorIcons.put(IconKey.PURCHASE_SUPER_CHAT, VectorIcon.PURCHASE_SUPER_CHAT);
            this.vectorIcons.put(IconKey.MESSAGE_BUBBLE_OVERLAP, VectorIcon.MESSAGE_BUBBLE_OVERLAP);
            this.vectorIcons.put(IconKey.PLAYABLES_LOGO, VectorIcon.PLAYABLES_LOGO);
            // SETTINGS_LIGHT and SETTINGS both resolve to VectorIcon.SETTINGS, just as
            // SHARE_ARROW_LIGHT reuses SHARE_ARROW above.
            this.vectorIcons.put(IconKey.SETTINGS_LIGHT, VectorIcon.SETTINGS);
            this.vectorIcons.put(IconKey.SETTINGS, VectorIcon.SETTINGS);
        }
    }

    /**
     * Returns the mapped id, or 0 when the key has no entry, for example PERSON. Checking
     * containsKey first avoids unboxing a null from get, which would throw a NullPointerException.
     * Callers must treat 0 as "no drawable", since Android never assigns 0 as a resource id. A
     * null key is also answered with 0, because EnumMap.containsKey returns false for null.
     */
    @Override
    public final int getDrawableId(IconKey iconKey) {
        if (this.drawableIds.containsKey(iconKey)) {
            return ((Integer) this.drawableIds.get(iconKey)).intValue();
        }
        return 0;
    }

    /**
     * Plain map lookup with no fallback. It returns null for unmapped keys, and for every key when
     * the gate was disabled at construction, so callers need a null check or a fallback to
     * getDrawableId.
     */
    public final VectorIcon getVectorIcon(IconKey iconKey) {
        return (VectorIcon) this.vectorIcons.get(iconKey);
    }

    /**
     * Reads the gate live on each call rather than reusing the constructor's answer, so the result
     * can disagree with the contents of vectorIcons.
     */
    public final boolean isNewIconsEnabled() {
        return ((FeatureGate) this.featureGates.get()).isEnabled();
    }

    /**
     * A null result from the loader is returned untouched and left untinted. A non-null drawable
     * is mutated before tinting so that the tint applies to this instance only and does not leak
     * into other drawables that share the same constant state. The tint colour comes from the
     * ytStaticWhite theme attribute resolved against the given context, so the result depends on
     * that context's theme.
     */
    public final Drawable loadDrawable(Context context, VectorIcon vectorIcon) {
        Drawable drawable = drawableLoader.getDrawable(context, vectorIcon);
        if (drawable != null) {
            drawable.mutate().setTint(ThemeAttrResolver.resolveColor(context, R.attr.ytStaticWhite));
        }
        return drawable;
    }
}
