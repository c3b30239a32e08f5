/*
 * Displays one album as a cover image with a title layout, name and picture count, and reports a
 * tap on the row to the host's AlbumCollectionAction. bindItem fills the views and remembers the
 * item, and onClick sends that remembered item.
 */
package be.cymevel.appsupporter.features.albums;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;
import be.cymevel.common.utils.ScreenUtils;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import com.nostra13.universalimageloader.core.ImageLoader;

public class AlbumCollectionPaginedViewHolder extends PaginedViewHolder<AlbumCollectionItem>
        implements View.OnClickListener {
    // VARIABLES
    private AlbumCollectionFragment.AlbumCollectionAction mAction;
    /**
     * Last bound item. Holders are reused, so a click reports whichever item was bound most
     * recently.
     */
    private AlbumCollectionItem mItem;
    private ImageView mCover;
    private RelativeLayout mMainLayout;
    private TextView mTitle;
    private TextView mPicturesCount;
    private LinearLayout mTitlelayout;

    // CONSTRUCTOR

    public AlbumCollectionPaginedViewHolder(View itemView, Context context,
                                            AlbumCollectionFragment.AlbumCollectionAction action) {
        super(itemView, context);
        mAction = action;
    }

    // VIEWS
    @Override
    protected void initView(View view) {
        mCover = view.findViewById(R.id.album_collection_cover);
        mTitlelayout = view.findViewById(R.id.album_collection_cover_title_layout);
        mTitle = view.findViewById(R.id.album_collection_title);
        mPicturesCount = view.findViewById(R.id.album_collection_pictures_count);
        mMainLayout = view.findViewById(R.id.album_collection_main_layout);
        // Only the main layout gets this listener; onClick still checks the view id.
        mMainLayout.setOnClickListener(this);
    }

    @Override
    protected void bindItem(AlbumCollectionItem item, int p) {
        mItem = item;
        setCover(mItem);
        mTitle.setText(item.getName());
        // For example, 12 items shows "12", a space, then the photos_count string.
        mPicturesCount.setText(String.valueOf(item.getItemsCount()) + " " + getContext().getResources().getString(R.string.photos_count));
        // Raises the title layout above its siblings in their parent so it is drawn on top.
        mTitlelayout.bringToFront();
    }

    private void setCover(AlbumCollectionItem item) {
        int screenWidth = ScreenUtils.getInstance().getScreenWidth();
        // The cover is half the screen width high: a 1080 pixel wide screen gives 540, and the URL
        // asks for w=1080&h=540 with mode=crop and scale=both.
        int coverHeight = screenWidth / 2;
        // Height is set on the existing layout params before loading so the view takes the cover
        // size.
        mCover.getLayoutParams().height = coverHeight;
        ImageLoader.getInstance().displayImage(item.getCover()
                + "?w=" + screenWidth + "&h=" + coverHeight + "&mode=crop&scale=both", mCover);
    }


    // LISTENERS

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.album_collection_main_layout) {
            // With no action set, a click does nothing.
            if (mAction != null) {
                mAction.onAlbumCollectionItemClick(mItem);
            }
        }
    }
}
