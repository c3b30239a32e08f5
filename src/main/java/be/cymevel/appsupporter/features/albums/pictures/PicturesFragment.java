/*
 * Shows an album's pictures in a paginated grid, with a full-size overlay for a tapped picture.
 * The host activity must implement PicturesAction: the fragment asks it for pages, passing itself
 * as the RequestPicturesCallback, and results come back to onSuccessPictures or onErrorPictures,
 * which feed the adapter. Loaded items, the last page and the layout manager state are saved in
 * the fragment's bundle and restored in onCreateView before the adapter is built. Opening and
 * closing the overlay is reported to the activity, which calls hideOverlay on Back.
 */
package be.cymevel.appsupporter.features.albums.pictures;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.albums.pictures.RequestPicturesCallback;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PicturesFragment extends Fragment implements IPaginationCallback,
        PicturesOverlayCallback, PicturesPaginedViewHolder.IPaginedPicturesClick,
        View.OnClickListener, RequestPicturesCallback {

    private static final String TAG = "PicturesFragment";

    private static final String KEY_ALBUM_COLLECTION_ID = "key_album_collection_id";
    private static final String KEY_ALBUM_ID = "key_album_id";
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    /**
     * Holds the layout manager's saved state object, which onResume hands back to the layout
     * manager.
     */
    private static final String KEY_LAYOUTMANAGER_STATE = "key_scroll_position";

    private int mAlbumCollectionId;
    private int mAlbumId;

    private PaginedRecyclerView mRecyclerView;
    private PaginedObject<PicturesItem> mPaginedObject;
    private ArrayList<PicturesItem> mItems;
    private PicturesPaginedAdapter mPaginedAdapter;
    private RelativeLayout mOverlay;
    private ImageView mPictureOverlay;
    private ViewSwitcher mSwitcher;
    private Parcelable mLayoutManagerState;

    private PicturesAction mPicturesAction;

    /**
     * Contract for the host activity; onAttach stores the activity as this type, and the overlay,
     * data and page request calls all go through it.
     */
    public interface PicturesAction {
        void setOverlayShown(boolean overlayShown);

        void setOverlayCallback(PicturesOverlayCallback overlayCallback);

        ArrayList<PicturesItem> getItems();

        PaginedObject<PicturesItem> getPaginedObject();

        void onPictureClick(PicturesItem item);

        void onPicturesRequest(RequestPicturesCallback callback, int page);
    }

    public static PicturesFragment newInstance(int albumCollectionId, int albumId) {

        Bundle args = new Bundle();
        args.putInt(KEY_ALBUM_COLLECTION_ID, albumCollectionId);
        args.putInt(KEY_ALBUM_ID, albumId);

        PicturesFragment fragment = new PicturesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only an activity implementing PicturesAction is stored; otherwise the exception is
        // thrown and caught here just to print its stack trace.
        if (activity instanceof PicturesAction) {
            mPicturesAction = (PicturesAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(PicturesAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on resume, after onCreateView has set the adapter, so the grid returns to its
        // saved scroll state.
        if (mRecyclerView != null && mLayoutManagerState != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //save instance data
        if (mRecyclerView != null) {
            // Layout state is saved only while the view exists; items and page object are saved
            // even when still null.
            outState.putParcelable(KEY_LAYOUTMANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
        }
        outState.putSerializable(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pictures_fragment, container, false);

        // Must run before initViews, because initRecyclerView chooses the adapter constructor by
        // whether saved items and page came back.
        onRestoreInstanceState(savedInstanceState);
        initArgs();
        initViews(root);

        return root;
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mItems = (ArrayList<PicturesItem>) savedInstanceState.getSerializable(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
            mLayoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUTMANAGER_STATE);
        }
    }

    private void initArgs() {
        if (getArguments() != null) {
            mAlbumCollectionId = getArguments().getInt(KEY_ALBUM_COLLECTION_ID);
            mAlbumId = getArguments().getInt(KEY_ALBUM_ID);
        }
    }

    private void initViews(View root) {
        mRecyclerView = root.findViewById(R.id.pagined_recycler_view_pictures);
        mOverlay = root.findViewById(R.id.pictures_overlay);
        mPictureOverlay = root.findViewById(R.id.pictures_overlay_image);

        // Registers this fragment with the activity so that Back can close the overlay.
        mPicturesAction.setOverlayCallback(this);

        mOverlay.setOnClickListener(this);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Both saved values are needed to seed the adapter; if either is null the adapter is built
        // without items.
        if (mItems != null && mPaginedObject != null) {
            mPaginedAdapter = new PicturesPaginedAdapter(getContext(), this, mPicturesAction, this, mItems, mPaginedObject);
        } else {
            mPaginedAdapter = new PicturesPaginedAdapter(getContext(), this, mPicturesAction, this);
        }
        mRecyclerView.setAdapter(mPaginedAdapter);
    }

    @Override
    public void hideOverlay() {
        // mOverlay is null until initViews runs; then nothing is hidden and the activity's overlay
        // flag is left unchanged.
        if (mOverlay != null) {
            mOverlay.setVisibility(View.GONE);
            mPicturesAction.setOverlayShown(false);
        }
    }

    @Override
    public void onPaginedPicturesClick(PicturesItem item) {
        // The overlay loads the media URL as is, without the size parameters the grid cells add.
        ImageLoader.getInstance().displayImage(item.getMedia(), mPictureOverlay );

        mOverlay.setVisibility(View.VISIBLE);
        mPicturesAction.setOverlayShown(true);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.pictures_overlay) {
            hideOverlay();
        }
    }

    @Override
    public void onPageRequest(int page) {
        mPicturesAction.onPicturesRequest(this, page);
    }

    @Override
    public void onSuccessPictures(PaginedObject<PicturesItem> mPaginedObject) {
        if (mPaginedAdapter != null) {
            mPaginedAdapter.addPage(mPaginedObject);
        }

        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.addAll(mPaginedObject.getItems());
        Log.d(TAG, "items size : "+mItems.size());
        this.mPaginedObject = mPaginedObject;
    }

    @Override
    public void onErrorPictures() {
        if (mPaginedAdapter != null) {
            mPaginedAdapter.onErrorPagination();
        }
    }
}
