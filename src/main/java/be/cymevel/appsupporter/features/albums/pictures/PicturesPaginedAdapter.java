/*
 * Grid adapter for album pictures. The generic PaginedAdapter holds items and paging; this
 * subclass only inflates each cell and hands it the host action and the click listener. The second
 * constructor seeds the adapter with items and the last page object restored from saved state,
 * while the first starts without them.
 */
package be.cymevel.appsupporter.features.albums.pictures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import java.util.ArrayList;

public class PicturesPaginedAdapter extends PaginedAdapter<PicturesItem> {

    private PicturesFragment.PicturesAction mAction;
    private PicturesPaginedViewHolder.IPaginedPicturesClick mListener;

    public PicturesPaginedAdapter(Context context, IPaginationCallback callback,
                                  PicturesFragment.PicturesAction action, PicturesPaginedViewHolder.IPaginedPicturesClick listener) {
        super(context, callback);
        this.mAction = action;
        this.mListener = listener;
    }

    public PicturesPaginedAdapter(Context context, IPaginationCallback callback,
                                  PicturesFragment.PicturesAction action, PicturesPaginedViewHolder.IPaginedPicturesClick listener,
                                  ArrayList<PicturesItem> items, PaginedObject<PicturesItem> paginedObject) {
        // The super call takes the items before the callback, an order unlike this constructor's
        // own parameters.
        super(context, items, callback, paginedObject);
        this.mAction = action;
        this.mListener = listener;
    }

    @Override
    protected PaginedViewHolder<PicturesItem> getViewHolder(ViewGroup parent, int viewType, Context context) {
        // Inflates with the parent's context, while the holder receives the context passed in by
        // the base adapter.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pictures_item, parent, false);
        return new PicturesPaginedViewHolder(v, context, mAction, mListener);
    }
}
