package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * The clicks of the search filter dialog, picked by index: 10 applies the chosen filters (hands them
 * to the pending listener and closes), 11 cancels, 12 toggles a chip.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public FilterDialogClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 10: {
                SearchFilterDialog dialog = (SearchFilterDialog) target;
                Bundle chosen = new Bundle();
                dialog.saveSelections(chosen);
                SearchFilters filters = (SearchFilters) SearchFilterDialog.readFiltersFromBundle(chosen).get();
                dialog.pendingListener.ifPresent(listener -> ((SearchFiltersListener) listener).onFiltersApplied(filters));
                dialog.dismiss();
                break;
            }
            case 11:
                ((SearchFilterDialog) target).dismiss();
                break;
            case 12:
                ((FilterChip) target).toggle();
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
