package unnamed;

/** Where a media picker is used, as its number in MediaGridArgs.pickerContext. */
public enum MediaPickerContext {
    MEDIA_PICKER_CONTEXT_SHORTS_CREATION_SEGMENT_IMPORT(4);

    private final int number;

    MediaPickerContext(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
