/*
 * Shows the paged album list in a PaginedRecyclerView and asks the host activity for each page.
 * The adapter calls onPageRequest, which passes this fragment as the callback to the host's
 * AlbumCollectionAction. The host answers through onSuccessCollectionAlbum or
 * onErrorCollectionAlbum, which feed the adapter. Loaded items, the last page object and the
 * scroll state are saved in the instance state and used to rebuild the adapter after recreation.
 */
package be.cymevel.appsupporter.features.albums;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.albums.RequestAlbumCollectionCallback;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;

import java.util.ArrayList;

public class AlbumCollectionFragment extends Fragment
        implements IPaginationCallback, RequestAlbumCollectionCallback {
    /**
     * The key string says scroll position, but the value stored is the whole layout manager state
     * Parcelable.
     */
    private static final String KEY_LAYOUTMANAGER_STATE = "key_scroll_position";
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";

    // CONSTRUCTOR

    public static AlbumCollectionFragment newInstance() {
        // The bundle stays empty; this fragment reads no arguments.
        Bundle args = new Bundle();
        AlbumCollectionFragment fragment = new AlbumCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // VARIABLES
    private PaginedRecyclerView mRecyclerView;
    private ViewSwitcher mSwitcher;
    private Parcelable mLayoutManagerState;

    /**
     * Host activity, set in onAttach; used for page requests and, through the adapter, for item
     * clicks.
     */
    private AlbumCollectionAction mAlbumCollectionAction;
    private ArrayList<AlbumCollectionItem> mItems;
    private PaginedObject<AlbumCollectionItem> mPaginedObject;
    private AlbumCollectionPaginedAdapter mPaginedAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AlbumCollectionAction. Otherwise the exception is created only
        // to print its stack trace, and attaching carries on with mAlbumCollectionAction left
        // null.
        if (context instanceof AlbumCollectionAction) {
            mAlbumCollectionAction = (AlbumCollectionAction) context;
        } else {
            try {
                throw new ActionNotImplementedException(AlbumCollectionAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saved layout manager state is applied here, after onCreateView has set the adapter, so
        // the restored scroll position applies to rebuilt rows.
        if (mRecyclerView != null && mLayoutManagerState != null) {
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Before onCreateView runs there is no recycler view, so no scroll state is saved.
        if (mRecyclerView != null) {
            outState.putParcelable(KEY_LAYOUTMANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
        }
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.album_collection_fragment, container, false);
        // Must run before initViews, because initRecyclerView reads mItems and mPaginedObject to
        // decide how to build the adapter.
        onRestoreInstanceState(savedInstanceState);
        initViews(view);
        return view;
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
            mLayoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUTMANAGER_STATE);
        }
    }

    // VIEWS
    private void initViews(View view) {
        mRecyclerView = view.findViewById(R.id.album_collection_recycler_view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Both saved values are needed to resume; if either is missing, the adapter is built with
        // no items.
        if (mItems != null && mPaginedObject != null) {
            mPaginedAdapter = new AlbumCollectionPaginedAdapter(getContext(), this,
                    mAlbumCollectionAction,
                    mItems, mPaginedObject);
        } else {
            mPaginedAdapter = new AlbumCollectionPaginedAdapter(getContext(), this,
                    mAlbumCollectionAction);
        }
        mRecyclerView.setAdapter(mPaginedAdapter);
    }

    // ADAPTER CALL


    @Override
    public void onPageRequest(int p) {
        // p is the page number chosen by the adapter; the reply comes back through this fragment's
        // RequestAlbumCollectionCallback methods.
        mAlbumCollectionAction.onAlbumCollectionRequest(this, p);
    }

    @Override
    public void onSuccessCollectionAlbum(PaginedObject<AlbumCollectionItem> object) {
        // The adapter receives the page first; the fragment also keeps its own copy of the items
        // and the last page object for onSaveInstanceState.
        if (mPaginedAdapter != null) {
            mPaginedAdapter.addPage(object);
        }
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(object.getItems());
        mPaginedObject = object;
    }

    @Override
    public void onErrorCollectionAlbum() {
        // If a reply arrives while no adapter exists yet, the error is ignored.
        if (mPaginedAdapter != null) {
            mPaginedAdapter.onErrorPagination();
        }
    }

    /**
     * Contract the host activity must implement: item clicks and page requests both flow up
     * through it.
     */
    public interface AlbumCollectionAction {
        void onAlbumCollectionItemClick(AlbumCollectionItem albumCollectionItem);

        void onAlbumCollectionRequest(RequestAlbumCollectionCallback back, int page);

    }
}
