package be.cymevel.common.utils.pagination;

/**
 * Asked by a paged adapter to load one page (pages start at 1).
 */
public interface IPaginationCallback {

    void onPageRequest(int page);
}
