/*
 * Binds album collection items through the shared PaginedAdapter, which takes an
 * IPaginationCallback for paging. This subclass only supplies the row layout and passes the host's
 * action to each row so clicks reach it.
 */
package be.cymevel.appsupporter.features.albums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import java.util.ArrayList;

public class AlbumCollectionPaginedAdapter extends PaginedAdapter<AlbumCollectionItem> {

    private AlbumCollectionFragment.AlbumCollectionAction mAction;

    /**
     * For a fresh list with no pages loaded.
     */
    public AlbumCollectionPaginedAdapter(Context context, IPaginationCallback callback,
                                         AlbumCollectionFragment.AlbumCollectionAction action) {
        super(context, callback);
        mAction = action;
    }

    /**
     * For resuming: the already loaded items and the last page object are handed to the superclass
     * so the list is rebuilt from them.
     */
    public AlbumCollectionPaginedAdapter(Context context, IPaginationCallback callback,
                                         AlbumCollectionFragment.AlbumCollectionAction action, ArrayList<AlbumCollectionItem> items, PaginedObject<AlbumCollectionItem> paginedObject) {
        super(context, items, callback, paginedObject);
        mAction = action;
    }

    // VIEW HOLDERS


    @Override
    protected PaginedViewHolder<AlbumCollectionItem> getViewHolder(ViewGroup parent, int viewType, Context context) {
        // Rows are inflated with the parent's context and attachToRoot false, since RecyclerView
        // adds the view itself; the holder receives the adapter's context.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_collection_item, parent, false);

        return new AlbumCollectionPaginedViewHolder(view, context, mAction);
    }
}
