package unnamed;

/**
 * Told the search filters that the user applied.
 */
public interface SearchFiltersListener {
    void onFiltersApplied(SearchFilters filters);
}
