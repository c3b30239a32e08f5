package be.cymevel.common.api.models.pagination;

/**
 * Where a page stands: its number (from 1), the number of pages and of items in all.
 */
public class Pager {
    int CurrentPage;
    int TotalPages;
    int TotalItems;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public boolean hasNext() {
        return CurrentPage < TotalPages;
    }
}
