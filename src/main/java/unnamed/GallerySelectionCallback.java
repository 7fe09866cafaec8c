package unnamed;

import anddea.youtube.R;

import android.view.View;

import java.util.List;

/**
 * Hands the clips picked in the segment import sheet's gallery on to the editor: the sheet's add
 * button, enabled while clips are picked, imports them as segments and closes the sheet.
 */
public final class GallerySelectionCallback implements SelectionHandler.Listener {
    private final View addButton;
    private List picked = List.of();

    public GallerySelectionCallback(EditorSegmentImportController controller) {
        addButton = controller.dialog.getView().findViewById(R.id.editor_segment_import_add_button);
        addButton.setEnabled(false);
        addButton.setOnClickListener(v -> {
            List clips = picked;
            controller.executor.execute(() -> controller.mediaImporter.importClips(clips));
            controller.dialog.dismiss();
        });
    }

    @Override
    public void onSelectionChanged(List items) {
        picked = items;
        addButton.setEnabled(!items.isEmpty());
    }
}
