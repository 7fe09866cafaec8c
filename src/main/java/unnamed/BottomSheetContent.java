package unnamed;

/** The content of a bottom sheet, told when the sheet is dismissed. */
public interface BottomSheetContent {
    void onDismissed();
}
