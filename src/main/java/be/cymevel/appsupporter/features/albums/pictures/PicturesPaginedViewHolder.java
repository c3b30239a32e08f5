/*
 * Binds one picture cell: the image is sized to half the screen width and a thumbnail is requested
 * at that size. Taps on the image go both to the host action and to the fragment listener, which
 * opens the overlay.
 */
package be.cymevel.appsupporter.features.albums.pictures;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.utils.ScreenUtils;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PicturesPaginedViewHolder extends PaginedViewHolder<PicturesItem> implements View.OnClickListener {

    private PicturesFragment.PicturesAction mAction;
    private IPaginedPicturesClick mListener;

    /**
     * Last item bound; onClick reports this one, so a recycled holder reports whatever it showed
     * most recently.
     */
    private PicturesItem mItem;

    private ImageView mPicture;
    private RelativeLayout mEditLayout;

    public interface IPaginedPicturesClick {
        void onPaginedPicturesClick(PicturesItem item);
    }

    public PicturesPaginedViewHolder(View itemView, Context context, PicturesFragment.PicturesAction action, IPaginedPicturesClick listener) {
        super(itemView, context);

        this.mAction = action;
        this.mListener = listener;
    }

    @Override
    protected void initView(View itemView) {
        mPicture = itemView.findViewById(R.id.picture);
        mEditLayout = itemView.findViewById(R.id.pictures_item_edit_layout);
    }

    @Override
    protected void bindItem(PicturesItem item, int position) {
        mItem = item;

        // Cell height equals the requested image size, half the screen width.
        mPicture.getLayoutParams().height = ScreenUtils.getInstance().getScreenWidth() / 2;
        mPicture.setOnClickListener(this);

        int imageSize = ScreenUtils.getInstance().getScreenWidth() / 2;

        // For a screen 1080 pixels wide, imageSize is 540 and the URL gets "?w=540&h=540" plus the
        // crop and scale options.
        ImageLoader.getInstance().displayImage(item.getMedia() + "?w="+imageSize+"&h="+imageSize+"&mode=crop&scale=both", mPicture);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.picture) {
            // Both receivers are optional and each is called on its own, the action first.
            if (mAction != null) {
                mAction.onPictureClick(mItem);
            }

            if (mListener != null) {
                mListener.onPaginedPicturesClick(mItem);
            }
        }
    }
}
