package be.cymevel.common.api.models.pagination;

import java.util.List;

/**
 * One page of a list the API serves in pages, with the pager that tells where it stands.
 */
public class PaginedObject<T> {
    List<T> Items;
    Pager Pager;

    public List<T> getItems() {
        return Items;
    }

    public Pager getPager() {
        return Pager;
    }
}
