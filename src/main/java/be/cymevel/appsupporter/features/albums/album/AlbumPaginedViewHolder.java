/*
 * Shows one album as a cover image with a title and reports taps on its main layout to
 * AlbumAction. initView finds the views and registers this holder as the click listener. bindItem
 * stores the current item so that onClick reports the album the row shows now. The cover image is
 * requested at half the screen width.
 */
package be.cymevel.appsupporter.features.albums.album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.utils.ScreenUtils;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * ViewHolder used by our custom adapter (AlbumPaginedAdapter).
 */
public class AlbumPaginedViewHolder extends PaginedViewHolder<AlbumsItem> implements View.OnClickListener {
    private ImageView mCover;
    private TextView mTitle;
    private LinearLayout mTitleLayout;
    private RelativeLayout mMainLayout;
    /**
     * Replaced on every bind, so when a holder is reused, onClick reports the album it currently
     * shows.
     */
    private AlbumsItem mItem;
    private AlbumFragment.AlbumAction mAction;

    public AlbumPaginedViewHolder(View view, Context context, AlbumFragment.AlbumAction action) {
        super(view, context);

        mAction = action;
    }

    @Override
    protected void initView(View view) {
        mCover = view.findViewById(R.id.album_cover);
        mTitle = view.findViewById(R.id.album_title);
        mTitleLayout = view.findViewById(R.id.album_title_layout);

        mMainLayout = view.findViewById(R.id.album_main_layout);
        // Only the main layout gets this listener, which is why onClick checks for its id.
        mMainLayout.setOnClickListener(this);
    }

    @Override
    protected void bindItem(AlbumsItem item, int position) {
        mItem = item;

        setCover(item);
        mTitle.setText(item.getName());
        // Raises the title layout within its parent's drawing order so it stays visible above the
        // cover image.
        mTitleLayout.bringToFront();
    }

    /**
     * Load the image into the holder's imageview.
     *
     * @param item AlbumsItem which holds the cover URL.
     */
    private void setCover(AlbumsItem item) {
        // Integer half of the screen width: a width of 1080 gives w=540, and 1081 also gives 540;
        // the query also asks for crop mode and scaling in both directions.
        int width = ScreenUtils.getInstance().getScreenWidth() / 2;
        ImageLoader.getInstance().displayImage(item.getCover() + "?w=" + width + "&mode=crop&scale=both", mCover);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.album_main_layout) {
            // When the action is null, taps are ignored.
            if (mAction != null) {
                mAction.onAlbumItemClick(mItem);
            }
        }
    }
}
