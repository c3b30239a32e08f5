/*
 * Binds paged album items to album_item rows and hands the host's AlbumAction to every view
 * holder, so taps on a row reach the activity. PaginedAdapter handles the paging itself, including
 * adding pages and the error state; this subclass only supplies the action and the view holder.
 * Its two constructors match the fragment's two cases: a fresh start, and a start with restored
 * items.
 */
package be.cymevel.appsupporter.features.albums.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import java.util.ArrayList;

/**
 * Album recyclerview adapter, pagined.
 */
public class AlbumPaginedAdapter extends PaginedAdapter<AlbumsItem> {
    private AlbumFragment.AlbumAction mAction;
    private int mCollectionAlbumId;

    public static class KEY {
        public static final String ALBUM_COLLECTION_ID = "key_album_collection_id";
    }

    public AlbumPaginedAdapter(Context context, IPaginationCallback callback, AlbumFragment.AlbumAction action) {
        super(context, callback);

        mAction = action;
    }

    /**
     * Used when state is restored: the items loaded earlier and the last page object go to the
     * base class together with the callback.
     */
    public AlbumPaginedAdapter(Context context, IPaginationCallback callback, AlbumFragment.AlbumAction action, ArrayList<AlbumsItem> items, PaginedObject<AlbumsItem> object) {
        super(context, items, callback, object);

        mAction = action;
    }

    @Override
    protected PaginedViewHolder<AlbumsItem> getViewHolder(ViewGroup parent, int viewType, Context context) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false);

        // Each new holder gets the same action reference, which is null if the host did not
        // implement AlbumAction.
        return new AlbumPaginedViewHolder(view, context, mAction);
    }
}
