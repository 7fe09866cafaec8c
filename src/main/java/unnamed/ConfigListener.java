/*
 * Declares one setter for each part of a stream draft, whole-object updates and saved notices for
 * its settings and schedule, and markMetadataEdited, which takes no value.
 */
package unnamed;

/**
 * Sets the parts of the stream draft.
 */
public interface ConfigListener {
    void setVideoId(String videoId);

    void setCategory(String category);

    void setAudience(AudienceSettings audience);

    void setStreamDescription(String description);

    void setTimestamp(double timestamp);

    void setStreamOptions(StreamOptions options);

    void updateSettings(StreamSettings settings);

    void updateSchedule(ScheduleSettings schedule);

    void markMetadataEdited();

    void onSettingsSaved(StreamSettings settings);

    void onScheduleSaved(ScheduleSettings schedule);
}
