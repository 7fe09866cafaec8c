/*
 * Converts a go-live stream draft to and from one JSON string by reflection, and uses that string
 * as its whole parcel form. serialize and parse walk the public fields, and isKept limits both to
 * non-static String, double and boolean fields. Object-typed fields such as metadata, broadcast
 * and settings never enter the JSON, so they come back null after a parcel round trip.
 * writeToParcel writes that one string and CREATOR reads it back through parse, so these two must
 * stay paired.
 */
package com.google.android.libraries.youtube.livecreation.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.livecreation.innertube.StreamMetadata;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import unnamed.AudienceSettings;
import unnamed.Broadcast;
import unnamed.InnertubeCommand;
import unnamed.MetadataUpdate;
import unnamed.ScheduleSettings;
import unnamed.SessionInfo;
import unnamed.StreamOptions;
import unnamed.StreamResponse;
import unnamed.StreamSettings;

/**
 * The draft of a stream that the go-live flow makes. Its text and flag fields are kept as JSON
 * (serialize, parse), in the shared preferences and in a parcel.
 */
public final class StreamConfig implements Parcelable {
    public String videoId;
    public String title;
    public String description;
    public String category;
    public String cameraFacing;
    public String streamType;
    public String fragmentTag;
    public double timestamp;
    public boolean abandoned;
    /**
     * These true defaults also hold after parse when the JSON lacks their key, because parse
     * starts from a new instance.
     */
    public boolean needsThumbnail = true;
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean mirrored;
    public boolean vertical;
    public boolean scheduled;
    public boolean sharedMde;
    public boolean recording;
    public boolean orientationChanged;
    public StreamMetadata metadata;
    public Broadcast broadcast;
    public StreamResponse response;
    public InnertubeCommand navigationEndpoint;
    public InnertubeCommand creationEndpoint;
    public StreamSettings settings;
    public ScheduleSettings schedule;
    public AudienceSettings audience;
    public StreamOptions options;
    public MetadataUpdate pendingUpdate;
    public SessionInfo sessionInfo;

    public static final Creator<StreamConfig> CREATOR = new Creator<StreamConfig>() {
        @Override
        public StreamConfig createFromParcel(Parcel in) {
            return parse(in.readString());
        }

        @Override
        public StreamConfig[] newArray(int size) {
            return new StreamConfig[size];
        }
    };

    public String serialize() {
        JSONObject json = new JSONObject();
        try {
            for (Field field : StreamConfig.class.getFields()) {
                // Primitive fields box to non-null values, so only a null String is skipped, and
                // parse then leaves that field null.
                if (isKept(field) && field.get(this) != null) {
                    json.put(field.getName(), field.get(this));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public static StreamConfig parse(String serialized) {
        StreamConfig config = new StreamConfig();
        try {
            JSONObject json = new JSONObject(serialized);
            for (Field field : StreamConfig.class.getFields()) {
                // Keys are matched by field name, so the order getFields returns does not matter,
                // and keys of fields that are not kept are ignored.
                if (isKept(field) && json.has(field.getName())) {
                    Class<?> type = field.getType();
                    // Example: for {"vertical":true,"timestamp":12.5}, vertical gets true from
                    // getBoolean, timestamp gets 12.5 from getDouble, and every other field keeps
                    // its default.
                    field.set(config, type == double.class ? json.getDouble(field.getName())
                            : type == boolean.class ? json.getBoolean(field.getName()) : json.getString(field.getName()));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            // Malformed JSON, or a value that getBoolean or getDouble cannot coerce, surfaces as
            // this unchecked exception.
            throw new IllegalArgumentException(e);
        }
        return config;
    }

    private static boolean isKept(Field field) {
        Class<?> type = field.getType();
        return !Modifier.isStatic(field.getModifiers()) && (type == String.class || type == double.class || type == boolean.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialize());
    }
}
