/*
 * Shows a paged list of albums for one collection and leaves both loading and item clicks to the
 * hosting activity through AlbumAction. When the list asks for a page, onPageRequest passes this
 * fragment to the host as the callback, and the host answers with onSuccessAlbums or
 * onErrorAlbums. A successful page is appended to the adapter and to a local item list. The items,
 * the last page object and the scroll state are saved in the instance bundle and read back in
 * onCreateView before the views are built, so the adapter can be rebuilt with the restored data.
 */
package be.cymevel.appsupporter.features.albums.album;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.albums.album.RequestAlbumsCallback;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;

import java.util.ArrayList;

/**
 * This fragment manages the layout of the albums' view activity.
 */
public class AlbumFragment extends Fragment implements IPaginationCallback, RequestAlbumsCallback {

    //region Extras keys & methods.
    private final static String KEY_ALBUM_COLLECTION_ID = "key_album_collection_id";
    private final static String KEY_ITEMS = "key_items";
    private final static String KEY_PAGINED_OBJECT = "key_pagined_object";

    /**
     * Only the collection id goes into the arguments; initArgs reads it back in onCreateView, so
     * the id survives when the framework recreates the fragment.
     */
    public static AlbumFragment newInstance(int albumCollectionId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ALBUM_COLLECTION_ID, albumCollectionId);

        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
    //endregion

    private final static String KEY_LAYOUTMANAGER_STATE = "key_scroll_position";

    /**
     * The fragment never fetches pages itself; it relies on the host to answer onAlbumRequest
     * through the callback it is given.
     */
    public interface AlbumAction {
        void onAlbumItemClick(AlbumsItem item);
        void onAlbumRequest(RequestAlbumsCallback callback, int page);
    }

    // ViewSwitcher.
    private ViewSwitcher mSwitcher;
    private PaginedRecyclerView mRecyclerView;
    private AlbumPaginedAdapter mPaginedAdapter;
    private AlbumAction mAlbumAction;

    // Album collection parameters.
    private int mAlbumCollectionId;

    // Arraylist of items.
    private ArrayList<AlbumsItem> mItems;

    /**
     * Holds the latest page object; the adapter is rebuilt with restored data only when both this
     * and mItems are non-null.
     */
    private PaginedObject<AlbumsItem> mPaginedObject;

    /**
     * Read from the saved bundle in onCreateView and applied in onResume, after the adapter has
     * been set.
     */
    private Parcelable mLayoutManagerState;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Otherwise the exception is thrown and caught right here, so its stack trace is printed
        // and attachment goes on with mAlbumAction left null.
        if (activity instanceof AlbumAction) {
            mAlbumAction = (AlbumAction) activity;
        }
        else {
            try {
                throw new ActionNotImplementedException(AlbumAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mRecyclerView != null && mLayoutManagerState != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The scroll state is saved only once the view exists, while mItems and mPaginedObject are
        // written even when they are null.
        if (mRecyclerView != null) {
            savedInstanceState.putParcelable(KEY_LAYOUTMANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
        }

        savedInstanceState.putParcelableArrayList(KEY_ITEMS, mItems);
        savedInstanceState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.album_fragment, container, false);

        // Restore instance state (rotation).
        onRestoreInstanceState(savedInstanceState);
        // Saved state is read before this, because initRecyclerView picks the adapter constructor
        // based on mItems and mPaginedObject.
        initArgs();
        initViews(view);
        return view;
    }

    //region SavedInstanceState
    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is null on first creation, and then all three fields keep their defaults.
        if (savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
            mLayoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUTMANAGER_STATE);
        }
    }
    //endregion

    //region View
    private void initArgs() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mAlbumCollectionId = bundle.getInt(KEY_ALBUM_COLLECTION_ID);
        }
    }

    private void initViews(View view) {
        mRecyclerView = view.findViewById(R.id.album_collection_recycler_view);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // After a rotation with, say, 20 loaded items and the page-2 object, the adapter starts
        // with those 20 items; if either value is null, the constructor without items is used.
        if (mItems != null && mPaginedObject != null) {
            mPaginedAdapter = new AlbumPaginedAdapter(getContext(), this, mAlbumAction, mItems, mPaginedObject);
        }
        else {
            mPaginedAdapter = new AlbumPaginedAdapter(getContext(), this, mAlbumAction);
        }

        mRecyclerView.setAdapter(mPaginedAdapter);
    }
    //endregion

    //region IPagination
    @Override
    public void onPageRequest(int page) {
        // This fragment is the callback, so the host routes the page result back to
        // onSuccessAlbums or onErrorAlbums.
        mAlbumAction.onAlbumRequest(this, page);
    }
    //endregion

    //region Album
    @Override
    public void onSuccessAlbums(PaginedObject<AlbumsItem> object) {
        // The null check covers a result that arrives before the views exist; the page is still
        // kept in mItems and mPaginedObject, so initRecyclerView can use it later.
        if (mPaginedAdapter != null) {
            mPaginedAdapter.addPage(object);
        }

        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        // mItems collects every page, so pages of 10 and then 5 items give 15, while
        // mPaginedObject keeps only the latest page's object.
        mItems.addAll(object.getItems());
        mPaginedObject = object;
    }

    @Override
    public void onErrorAlbums() {
        // Only the adapter reacts; the stored items and page object stay as they were.
        if (mPaginedAdapter != null) {
            mPaginedAdapter.onErrorPagination();
        }
    }
    //endregion
}
